/*
 * Saves the two functions, two mutexes, a long and a counter of Coroutines.lockPair across
 * suspension. When resumed, it calls lockPair again on the owning Coroutines instance.
 */
package app.callbacks;

import fn.OneArgFunction;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexPairContinuation extends ContinuationImpl {
    public OneArgFunction L$0;
    public OneArgFunction L$1;
    public Mutex L$2;
    public Mutex L$3;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final Coroutines this$0;

    public MutexPairContinuation(Coroutines resourceUtils, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resourceUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only this object carries state into the call: the function and mutex arguments are null
        // and the long is 0L.
        return this.this$0.lockPair(null, 0L, null, null, this);
    }
}
