/*
 * Resumable frame for PageStore.check, keeping a Mutex, a flag and an int in public fields between
 * suspensions.
 */
package app.pagecache;

import kotlinx.coroutines.sync.Mutex;

public final class CheckContinuation extends kb.c_2 {
    public Object result;
    public int label;
    public final PageStore store;

    public Mutex mutex;

    public boolean flag;

    public int savedInt;

    public CheckContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is set and the lower bits of label keep their value; check is then
        // re-entered with false and this frame.
        label |= Integer.MIN_VALUE;
        return this.store.check(false, this);
    }
}
