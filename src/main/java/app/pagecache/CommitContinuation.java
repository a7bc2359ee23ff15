/*
 * Resumable frame for PageStore.commit; besides result and label it holds a Mutex, three flags,
 * four ints and a PageMeta across suspension.
 */
package app.pagecache;

import kotlinx.coroutines.sync.Mutex;

public final class CommitContinuation extends kb.c_2 {
    public Object result;

    public int label;
    public final PageStore store;

    public Mutex mutex;

    public boolean firstFlag;
    public boolean secondFlag;

    public boolean thirdFlag;

    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;

    public PageMeta meta;

    /**
     * Takes an kotlin.coroutines.Continuation completion, unlike the other frames here, which take kb.c_2.
     */
    public CommitContinuation(final PageStore store, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // On re-entry, commit receives zero, null or false for each of its eight leading
        // arguments, with this frame last.
        return this.store.commit(0, null, 0, 0, false, false, false, null, this);
    }
}
