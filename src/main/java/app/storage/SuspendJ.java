/*
 * Holds the state of a suspended ExternalBackend.countFiles call. Each resumption keeps the
 * incoming value and calls countFiles again with this continuation.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Continuation of ExternalBackend.countFiles.
public final class SuspendJ extends ContinuationImpl {
    public final ExternalBackend owner;
    public Mutex mutex;
    public Object result;
    public int state;
    public int label;

    public SuspendJ(ExternalBackend externalBackend, ContinuationImpl continuation) {
        super(continuation);
        owner = externalBackend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state, keeping its other bits, before countFiles is called again
        // with this object.
        this.state |= Integer.MIN_VALUE;
        return owner.countFiles(this);
    }
}
