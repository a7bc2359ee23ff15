/*
 * Saves the locals of reset across suspension: two four-argument callbacks, the database, three
 * strings, the closeable, the branch ref and two flags. On resume it calls Libgit2Helper.reset
 * again with itself.
 */
package app.callbacks;

import app.data.AppDatabase_Impl;
import app.helper.Libgit2Helper;
import app.notify.BranchRef;
import com.github.veldevik.core.Repository;
import com.github.veldevik.core.Reset;
import k6.e_2;
import fn.FourArgFunction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved locals for Libgit2Helper.reset, kept across suspension. They include the repository, an
 * exception in L$10 and the reset type in L$11.
 */
public final class ResetContinuation extends ContinuationImpl {
    public e_2 L$0;
    public FourArgFunction L$1;
    public FourArgFunction L$2;
    public AppDatabase_Impl L$3;
    public String L$4;
    public String L$5;
    public String L$6;
    public AutoCloseable L$7;
    public Repository L$8;
    public BranchRef L$9;
    public Exception L$10;
    public Reset.ResetT L$11;
    public boolean Z$0;
    public boolean Z$1;
    public int I$0;
    /**
     * The outcome of the awaited step, either a value or a failure, which reset reads when it
     * resumes.
     */
    public Object result;
    public int label;
    public final Libgit2Helper this$0;

    public ResetContinuation(Libgit2Helper checkoutService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = checkoutService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks a resume; reset receives null or false for all other
        // arguments, so these fields carry its state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reset(null, false, null, null, null, null, null, false, null, null, null, null, null, this);
    }
}
