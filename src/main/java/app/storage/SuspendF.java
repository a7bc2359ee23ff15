/*
 * Holds the state of a suspended ExternalBackend.reset call. Each resumption saves the incoming
 * value and calls reset again with itself.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Continuation of ExternalBackend.reset.
public final class SuspendF extends ContinuationImpl {
    public Mutex mutex;
    public final ExternalBackend owner;
    public Object result;
    public int state;

    public SuspendF(ExternalBackend externalBackend, ContinuationImpl continuation) {
        super(continuation);
        this.owner = externalBackend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state, keeping its lower bits, before reset is called again.
        this.state |= Integer.MIN_VALUE;
        return owner.reset(this);
    }
}
