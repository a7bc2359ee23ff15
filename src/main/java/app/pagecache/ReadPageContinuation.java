/*
 * Resumable frame for PageStore.readPage, keeping a Mutex, two ints, a w2.w_2 value and an sb.q_2
 * block across suspension.
 */
package app.pagecache;

import kotlinx.coroutines.sync.Mutex;

public final class ReadPageContinuation extends kb.c_2 {
    public Object result;

    public int firstInt;
    public int label;
    public final PageStore store;

    public Mutex mutex;

    public int secondInt;

    public w2.w_2 value;

    public sb.q_2 block;

    public ReadPageContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // readPage is called again with 0, null, null and this frame.
        return this.store.readPage(0, null, null, this);
    }
}
