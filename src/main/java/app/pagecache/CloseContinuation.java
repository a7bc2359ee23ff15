/*
 * Resumable frame for PageStore.close, with a Mutex and one int held in public fields across
 * suspension.
 */
package app.pagecache;

import kotlinx.coroutines.sync.Mutex;

public final class CloseContinuation extends kb.c_2 {
    public Object result;
    public int label;
    public final PageStore store;

    public Mutex mutex;

    public int savedInt;

    public CloseContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Re-enters close with only this frame and returns close's own result unchanged.
        return this.store.close(this);
    }
}
