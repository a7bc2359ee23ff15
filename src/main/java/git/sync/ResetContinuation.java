/*
 * Paused state of SyncController.reset: the EditorState handle, two locks, an attempt counter, the
 * force flag and the resumed result. invokeSuspend records the result, sets the sign bit of label
 * and calls reset again with null, false and this frame.
 */
package git.sync;

import kotlinx.coroutines.sync.Mutex;

import app.pagecache.EditorState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public final SyncController controller;
    public Mutex lock;
    public EditorState handle;
    public Mutex otherLock;
    public Object result;
    public int label;
    public int attempt;
    public boolean force;

    public ResetContinuation(SyncController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return controller.reset(null, false, this);
    }

}
