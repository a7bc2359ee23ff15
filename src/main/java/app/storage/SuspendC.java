/*
 * Holds the state of a suspended ExternalBackend.load call. Each resumption records the incoming
 * value and calls load again with this object.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Continuation of ExternalBackend.load.
public final class SuspendC extends ContinuationImpl {
    public Mutex mutex;
    public final ExternalBackend owner;
    public Object result;
    public int state;

    public SuspendC(ExternalBackend externalBackend, ContinuationImpl continuation) {
        super(continuation);
        this.owner = externalBackend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state before the call, keeping the other bits of state as they
        // were.
        this.state |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
