/*
 * Keeps the EditorState handle and force flag for SyncController.write across a suspension. On
 * resumption the result is stored, the top bit of label is set, and write is re-entered with null,
 * false and this frame.
 */
package git.sync;

import app.pagecache.EditorState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public final SyncController controller;
    public EditorState handle;
    public boolean force;
    public Object result;
    public int label;

    public WriteContinuation(SyncController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return controller.write(null, false, this);
    }

}
