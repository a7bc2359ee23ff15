/*
 * Resumable frame for PageStore.sync, holding a Mutex and one int across suspension.
 */
package app.pagecache;

import kotlinx.coroutines.sync.Mutex;

public final class SyncContinuation extends kb.c_2 {
    public Object result;
    public int label;
    public final PageStore store;

    public Mutex mutex;

    public int savedInt;

    public SyncContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Re-enters sync with this frame alone and returns its result.
        return this.store.sync(this);
    }
}
