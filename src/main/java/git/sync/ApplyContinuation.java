/*
 * Keeps the paused state of SyncController.apply: the EditorState handle, the lock and the latest
 * resumed result.
 */
package git.sync;

import kotlinx.coroutines.sync.Mutex;

import app.pagecache.EditorState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyContinuation extends ContinuationImpl {
    public final SyncController controller;
    public EditorState handle;
    public Mutex lock;
    public Object result;
    public int label;

    public ApplyContinuation(SyncController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the low bits of label unchanged, so the previous value
        // survives alongside the flag.
        this.label |= Integer.MIN_VALUE;
        return controller.apply(null, this);
    }

}
