/*
 * Saves the key and sync flag for SyncController.delete while it is suspended. Resuming records
 * the result, sets the sign bit of label and re-enters delete with null, two false flags and this
 * frame.
 */
package git.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public final SyncController controller;
    public String key;
    public boolean sync;
    public Object result;
    public int label;

    public DeleteContinuation(SyncController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return controller.delete(null, false, false, this);
    }

}
