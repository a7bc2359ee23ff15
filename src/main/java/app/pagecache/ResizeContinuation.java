/*
 * Resumable frame for PageStore.resize, carrying a Mutex, two ints, a PageHandle and two flags
 * between suspensions.
 */
package app.pagecache;

import kotlinx.coroutines.sync.Mutex;

public final class ResizeContinuation extends kb.c_2 {
    public Object result;

    public int label;
    public final PageStore store;

    public Mutex mutex;

    public int firstInt;
    public int secondInt;

    public PageHandle handle;

    public boolean firstFlag;
    public boolean secondFlag;

    public ResizeContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // On re-entry, resize receives 0, null, false, false, null and this frame.
        return this.store.resize(0, null, false, false, null, this);
    }
}
