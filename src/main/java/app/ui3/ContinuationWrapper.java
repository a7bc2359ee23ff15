/*
 * Continuation frame for ClipboardSaver.save, which receives this object back with result and
 * label filled in; the saver it holds is fixed at construction.
 */
package app.ui3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {

    public Object result;

    public int label;

    public final ClipboardSaver saver;

    public ContinuationWrapper(ClipboardSaver saver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.saver = saver;
    }

    // Stores the result, marks the continuation as resumed and re-enters save
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.saver.save(null, null, this);
    }
}
