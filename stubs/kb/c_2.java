// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (machine name kb.c_2).
package kb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
