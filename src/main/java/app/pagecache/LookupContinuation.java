/*
 * Resumable frame for PageStore.lookup, carrying an int and an sb.l_2 callback; unlike every other
 * frame here it has no Mutex field.
 */
package app.pagecache;

public final class LookupContinuation extends kb.c_2 {
    public Object result;

    public int label;
    public final PageStore store;

    public int savedInt;

    public sb.l_2 callback;

    public LookupContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Calls lookup with null, false, null and this frame.
        return this.store.lookup(null, false, null, this);
    }
}
