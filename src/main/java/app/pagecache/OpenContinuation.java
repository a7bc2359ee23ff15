/*
 * Resumable frame for PageStore.open, with a Mutex and one int kept in public fields between
 * suspensions.
 */
package app.pagecache;

import kotlinx.coroutines.sync.Mutex;

public final class OpenContinuation extends kb.c_2 {
    public Object result;
    public int label;
    public final PageStore store;

    public Mutex mutex;

    public int savedInt;

    public OpenContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // When re-entered, open takes just this frame.
        return this.store.open(this);
    }
}
