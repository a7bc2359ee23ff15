/*
 * Holds the state of a suspended ExternalBackend.flush call. On resumption it stores the resumed
 * value and calls flush again with this continuation.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Continuation of ExternalBackend.flush.
public final class SuspendG extends ContinuationImpl {
    public Object result;
    public final ExternalBackend owner;
    public int state;
    public Mutex mutex;

    public SuspendG(ExternalBackend externalBackend, ContinuationImpl continuation) {
        super(continuation);
        owner = externalBackend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state is set, and the other bits stay as they were, before flush runs
        // again.
        this.state |= Integer.MIN_VALUE;
        return owner.flush(this);
    }
}
