/*
 * Keeps the key, two locks, an attempt counter and the resumed result for SyncController.readKey
 * while it is suspended. Resuming stores the result, flags label and re-enters readKey with a null
 * key argument and this frame.
 */
package git.sync;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadKeyContinuation extends ContinuationImpl {
    public final SyncController controller;
    public Mutex lock;
    public Mutex otherLock;
    public Object result;
    public int label;
    public int attempt;
    public String key;

    public ReadKeyContinuation(SyncController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return controller.readKey(null, this);
    }

}
