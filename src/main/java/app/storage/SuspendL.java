/*
 * Holds the state of a suspended ExternalBackend.write call. On resumption it saves the incoming
 * value and calls write again with this continuation.
 */
package app.storage;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Continuation of ExternalBackend.write.
public final class SuspendL extends ContinuationImpl {
    public final ExternalBackend owner;
    public Mutex mutex;
    public String key;
    public Object result;
    public int state;

    public SuspendL(ExternalBackend externalBackend, ContinuationImpl continuation) {
        super(continuation);
        owner = externalBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.state |= Integer.MIN_VALUE;
        // Calls write again with null as its first argument and this object as the continuation,
        // after the sign bit of state has been set.
        return owner.write(null, this);
    }
}
