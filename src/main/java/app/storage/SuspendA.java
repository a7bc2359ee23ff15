/*
 * Holds the state of a suspended ExternalBackend.initialize call. When it is resumed, it calls
 * initialize again and passes itself as the continuation.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Continuation of ExternalBackend.initialize.
public final class SuspendA extends ContinuationImpl {
    public Object result;
    public final ExternalBackend owner;
    public int state;
    public Mutex mutex;

    public SuspendA(ExternalBackend externalBackend, ContinuationImpl continuation) {
        super(continuation);
        this.owner = externalBackend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state and leaves its other bits unchanged before initialize is
        // called again with this object.
        this.state |= Integer.MIN_VALUE;
        return owner.initialize(this);
    }
}
