// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (machine name kb.i_2).
package kb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
