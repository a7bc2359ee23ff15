/*
 * Holds the state of a suspended ExternalBackend.countEntries call. When it is resumed, it records
 * the incoming value and calls countEntries again with itself.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Continuation of ExternalBackend.countEntries.
public final class SuspendH extends ContinuationImpl {
    public Object result;
    public final ExternalBackend owner;
    public int state;
    public Mutex mutex;
    public int label;

    public SuspendH(ExternalBackend externalBackend, ContinuationImpl continuation) {
        super(continuation);
        this.owner = externalBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state while keeping its other bits, then re-enters countEntries
        // with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.countEntries(this);
    }
}
