/*
 * Resumable frame for PageStore.expire, whose public fields hold a Mutex, two flags, six ints, a
 * long and a PageSlot between suspensions.
 */
package app.pagecache;

import kotlinx.coroutines.sync.Mutex;

public final class ExpireContinuation extends kb.c_2 {
    public Object result;
    public int label;
    public final PageStore store;

    public Mutex mutex;

    public boolean firstFlag;

    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    public int fifthInt;
    public int sixthInt;

    public long savedLong;

    public PageSlot slot;

    public boolean secondFlag;

    public ExpireContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // expire is re-entered with false, null, 0, false and this frame, and its return value
        // goes straight back to the caller.
        return this.store.expire(false, null, 0, false, this);
    }
}
