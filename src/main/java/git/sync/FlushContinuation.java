/*
 * Paused state of SyncController.flush: two locks, an attempt counter and the resumed result.
 * invokeSuspend keeps that result, sets the top bit of label without disturbing its other bits,
 * and calls flush again with this frame.
 */
package git.sync;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushContinuation extends ContinuationImpl {
    public final SyncController controller;
    public Mutex lock;
    public Mutex otherLock;
    public Object result;
    public int label;
    public int attempt;

    public FlushContinuation(SyncController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return controller.flush(this);
    }

}
