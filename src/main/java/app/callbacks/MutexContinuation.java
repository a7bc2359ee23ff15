/*
 * Keeps the Mutex used by Coroutines.lockMutex while that function waits, and passes itself back
 * to the static function when resumed.
 */
package app.callbacks;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexContinuation extends ContinuationImpl {
    public Mutex L$0;
    public Object result;
    public int label;

    public MutexContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets lockMutex tell a resume apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return Coroutines.lockMutex(null, this);
    }
}
