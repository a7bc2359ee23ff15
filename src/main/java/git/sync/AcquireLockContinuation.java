/*
 * Holds the paused state of SyncController.acquireLock: both locks, the file stream, the retry and
 * attempt counters, and the latest resumed result. On resumption, invokeSuspend stores the result,
 * flags label and calls acquireLock again with this frame.
 */
package git.sync;

import app.pagecache.EditorState.ActionStream;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AcquireLockContinuation extends ContinuationImpl {
    public final SyncController controller;
    public Mutex lock;
    public int retries;
    public ActionStream file;
    public Mutex otherLock;
    public int attempt;
    public Object result;
    public int label;

    public AcquireLockContinuation(SyncController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return controller.acquireLock(this);
    }

}
