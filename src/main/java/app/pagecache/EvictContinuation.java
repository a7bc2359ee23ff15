/*
 * Resumable frame for PageStore.evict, storing a Mutex and two ints across suspension.
 */
package app.pagecache;

import kotlinx.coroutines.sync.Mutex;

public final class EvictContinuation extends kb.c_2 {
    public Object result;

    public int firstInt;
    public int label;
    public final PageStore store;

    public Mutex mutex;

    public int secondInt;

    public EvictContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label without touching its low bits, then calls evict with 0 and
        // this frame.
        label |= Integer.MIN_VALUE;
        return this.store.evict(0, this);
    }
}
