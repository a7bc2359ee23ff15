/*
 * Paused state of SyncController.clear: two locks, the file stream, an attempt counter and the
 * result passed in on resumption. invokeSuspend records that result, sets the top bit of label and
 * re-enters clear with this frame.
 */
package git.sync;

import app.pagecache.EditorState.ActionStream;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public final SyncController controller;
    public Mutex lock;
    public ActionStream file;
    public Mutex otherLock;
    public Object result;
    public int label;
    public int attempt;

    public ClearContinuation(SyncController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return controller.clear(this);
    }

}
