/*
 * Holds the state of a suspended ExternalBackend.save call. On resumption it stores the resumed
 * value in result and calls save again with itself.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Continuation of ExternalBackend.save.
public final class SuspendD extends ContinuationImpl {
    public Object result;
    public final ExternalBackend owner;
    public int state;
    public Mutex mutex;

    public SuspendD(ExternalBackend externalBackend, ContinuationImpl continuation) {
        super(continuation);
        this.owner = externalBackend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state without touching its other bits, then re-enters save.
        this.state |= Integer.MIN_VALUE;
        return owner.save(this);
    }
}
