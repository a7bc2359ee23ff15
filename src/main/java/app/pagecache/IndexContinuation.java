/*
 * Resumable frame for PageStore.index, keeping a Mutex, a String, a List, an int, an sb.l_2
 * callback and a second PageStore reference across suspension.
 */
package app.pagecache;

import java.util.List;

import kotlinx.coroutines.sync.Mutex;

public final class IndexContinuation extends kb.c_2 {
    public Object result;
    public int label;
    public final PageStore store;

    public Mutex mutex;

    public String text;
    public List list;

    public int savedInt;

    public sb.l_2 callback;

    /**
     * Unlike store, savedStore is not final and is not set by the constructor.
     */
    public PageStore savedStore;

    public IndexContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return store.index(null, null, this);
    }
}
