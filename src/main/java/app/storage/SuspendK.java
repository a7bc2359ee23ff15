/*
 * Holds the state of a suspended ExternalBackend.countPending call. When resumed, it stores the
 * incoming value and calls countPending again with itself.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Continuation of ExternalBackend.countPending.
public final class SuspendK extends ContinuationImpl {
    public final ExternalBackend owner;
    public Mutex mutex;
    public Object result;
    public int state;
    public int label;

    public SuspendK(ExternalBackend externalBackend, ContinuationImpl continuation) {
        super(continuation);
        owner = externalBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of state is set, and the other bits keep their values, before countPending
        // is entered again.
        this.state |= Integer.MIN_VALUE;
        return owner.countPending(this);
    }
}
