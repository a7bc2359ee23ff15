/*
 * Holds the state of a suspended ExternalBackend.read call. Each resumption stores the incoming
 * value in result and calls read again with itself.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Continuation of ExternalBackend.read.
public final class SuspendM extends ContinuationImpl {
    public final ExternalBackend owner;
    public Mutex mutex;
    public String key;
    public Object result;
    public int state;

    public SuspendM(ExternalBackend externalBackend, ContinuationImpl continuation) {
        super(continuation);
        this.owner = externalBackend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Calls read again with null as its first argument and this continuation, once the sign
        // bit of state has been set and its other bits kept.
        return this.owner.read(null, this);
    }
}
