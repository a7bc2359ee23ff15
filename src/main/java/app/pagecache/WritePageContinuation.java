/*
 * Resumable frame for PageStore.writePage, keeping a Mutex, a flag, two ints and a ProgressState
 * across suspension.
 */
package app.pagecache;

import git.sync.ProgressState;
import kotlinx.coroutines.sync.Mutex;

public final class WritePageContinuation extends kb.c_2 {
    public Object result;

    public int firstInt;
    public int label;
    public final PageStore store;

    public boolean flag;

    public int secondInt;
    public Mutex mutex;

    public ProgressState progressState;

    public WritePageContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // writePage is re-entered with null, false and this frame, and its return value is handed
        // back unchanged.
        return this.store.writePage(null, false, this);
    }
}
