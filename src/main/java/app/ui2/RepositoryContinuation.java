/*
 * Holds the resumption state for a suspending ChangeListUpdater.update call. On resume it stores
 * the incoming result, sets the sign bit of label and calls update again with this object as its
 * continuation.
 */
package app.ui2;

import com.github.veldevik.core.Repository;

public final class RepositoryContinuation extends kb.c_2 {
    public Repository repository;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed state before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return ChangeListUpdater.update(null, null, null, null, null, false, null, this);
    }

    public RepositoryContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
