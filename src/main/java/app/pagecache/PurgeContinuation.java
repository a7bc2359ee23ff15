/*
 * Resumable frame for PageStore.purge, holding a Mutex, two Lists, a flag and an int between
 * suspensions.
 */
package app.pagecache;

import java.util.List;

import kotlinx.coroutines.sync.Mutex;

public final class PurgeContinuation extends kb.c_2 {
    public Object result;
    public int label;
    public final PageStore store;

    public Mutex mutex;

    public List firstList;
    public List secondList;

    public boolean flag;

    public int savedInt;

    public PurgeContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Re-enters purge with null, null, false and this frame, returning its result.
        return this.store.purge(null, null, false, this);
    }
}
