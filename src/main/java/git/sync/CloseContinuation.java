/*
 * Carries SyncController.close across a suspension with its lock, label and resumed result;
 * resuming stores the result, flags label and calls close again with this object.
 */
package git.sync;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseContinuation extends ContinuationImpl {
    public final SyncController controller;
    public Mutex lock;
    public Object result;
    public int label;

    public CloseContinuation(SyncController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return controller.close(this);
    }

}
