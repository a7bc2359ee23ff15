/*
 * Holds the state of a suspended ExternalBackend.close call. On resumption it stores the value in
 * result and calls close again with this object.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Continuation of ExternalBackend.close.
public final class SuspendI extends ContinuationImpl {
    public final ExternalBackend owner;
    public Mutex mutex;
    public Object result;
    public int state;

    public SuspendI(ExternalBackend externalBackend, ContinuationImpl continuation) {
        super(continuation);
        owner = externalBackend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state is set before the call, and its other bits are left unchanged.
        this.state |= Integer.MIN_VALUE;
        return owner.close(this);
    }
}
