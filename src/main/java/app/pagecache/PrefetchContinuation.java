/*
 * Resumable frame for PageStore.prefetch, keeping a Mutex, a flag, four ints and a PageSlot across
 * suspension.
 */
package app.pagecache;

import kotlinx.coroutines.sync.Mutex;

public final class PrefetchContinuation extends kb.c_2 {
    public Object result;

    public int label;
    public final PageStore store;

    public Mutex mutex;

    public boolean flag;

    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;

    public PageSlot slot;

    public PrefetchContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // prefetch is re-entered with 0, null, 0, false and this frame after the sign bit of label
        // is set.
        return this.store.prefetch(0, null, 0, false, this);
    }
}
