/*
 * Resumable frame for PageStore.reload, storing a Mutex and two ints across suspension.
 */
package app.pagecache;

import kotlinx.coroutines.sync.Mutex;

public final class ReloadContinuation extends kb.c_2 {
    public Object result;
    public int label;
    public final PageStore store;

    public Mutex mutex;

    public int firstInt;
    public int secondInt;

    public ReloadContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, then calls reload with 0 and this
        // frame.
        label |= Integer.MIN_VALUE;
        return this.store.reload(0, this);
    }
}
