/*
 * Resumable frame for PageStore.scan, with a Mutex, a flag, two ints and a List kept across
 * suspension.
 */
package app.pagecache;

import java.util.List;

import kotlinx.coroutines.sync.Mutex;

public final class ScanContinuation extends kb.c_2 {
    public Object result;

    public int label;
    public final PageStore store;

    public Mutex mutex;

    public boolean flag;

    public int firstInt;

    public int secondInt;
    public List list;

    public ScanContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Calls scan with 0, null, false and this frame, and returns what scan returns.
        return this.store.scan(0, null, false, this);
    }
}
