/*
 * Resumable frame for PageStore.mergeEntries, holding a Mutex, two Lists and a PageEntry across
 * suspension.
 */
package app.pagecache;

import java.util.List;

import kotlinx.coroutines.sync.Mutex;

public final class MergeEntriesContinuation extends kb.c_2 {
    public Object result;

    public int label;
    public final PageStore store;

    public Mutex mutex;

    public List firstList;
    public List secondList;

    public PageEntry entry;

    public MergeEntriesContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // mergeEntries is re-entered with three nulls and this frame, and its return value is
        // passed on as is.
        return this.store.mergeEntries(null, null, null, this);
    }
}
