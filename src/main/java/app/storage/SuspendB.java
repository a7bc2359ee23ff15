/*
 * Holds the state of a suspended ExternalBackend.refresh call. On resumption it stores the value
 * it resumed with and calls refresh again with itself.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Continuation of ExternalBackend.refresh.
public final class SuspendB extends ContinuationImpl {
    public Object result;
    public final ExternalBackend owner;
    public int state;
    public Mutex mutex;

    public SuspendB(ExternalBackend externalBackend, ContinuationImpl continuation) {
        super(continuation);
        owner = externalBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of state is set before the call, and the other bits keep their values.
        this.state |= Integer.MIN_VALUE;
        return owner.refresh(this);
    }
}
