/*
 * Resumable frame for PageStore.flush, holding a Mutex, a flag, an int, an sb.a_2 action and an
 * sb.l_2 callback between suspensions.
 */
package app.pagecache;

import kotlinx.coroutines.sync.Mutex;

public final class FlushContinuation extends kb.c_2 {
    public Object result;

    public int savedInt;
    public int label;
    public final PageStore store;

    public boolean flag;
    public Mutex mutex;

    public sb.a_2 action;

    public sb.l_2 callback;

    public FlushContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // flush is called again with false, null, null and this frame.
        return store.flush(false, null, null, this);
    }
}
