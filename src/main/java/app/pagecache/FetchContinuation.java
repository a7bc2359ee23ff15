/*
 * Resumable frame for PageStore.fetch, keeping a Mutex, two flags, two ints, a LanguageRegistry, a
 * String and BaseStyles across suspension.
 */
package app.pagecache;

import app.core.holder.LanguageRegistry;
import app.style.BaseStyles;
import kotlinx.coroutines.sync.Mutex;

public final class FetchContinuation extends kb.c_2 {
    public Object result;

    public int label;
    public final PageStore store;

    public boolean firstFlag;
    public Mutex mutex;

    public int firstInt;
    public LanguageRegistry languageRegistry;

    public boolean secondFlag;

    public int secondInt;
    public String text;

    public BaseStyles styles;

    public FetchContinuation(final PageStore store, final kb.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Re-enters fetch with null, false and this frame after recording result and setting the
        // sign bit of label.
        return store.fetch(null, false, this);
    }
}
