/*
 * Holds two strings of the static Coroutines.combineStrings across suspension. It calls that
 * function again with itself, with the sign bit of label marking a resume.
 */
package app.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringPairContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public Object result;
    public int label;

    public StringPairContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Coroutines.combineStrings(null, null, null, null, null, null, this);
    }
}
