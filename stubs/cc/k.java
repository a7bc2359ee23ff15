// Stands in for kotlin.sequences' SequenceBuilderIterator (machine name cc.k): the next step the builder sets.
package cc;

import kotlin.coroutines.Continuation;

public final class k implements Continuation<Object> {
    public Continuation f;

    // The builder is the continuation its steps resume.
    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
