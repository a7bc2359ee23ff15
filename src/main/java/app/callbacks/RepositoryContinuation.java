/*
 * Carries the locals of fetch across suspension, including the e_2 value, the remote source, a
 * four-argument callback and a branch item. When resumed, it calls Libgit2Helper.fetch again with
 * itself.
 */
package app.callbacks;

import app.helper.Libgit2Helper;
import app.notify.BranchItem;
import com.github.veldevik.core.Repository;
import k6.e_2;
import fn.FourArgFunction;
import app.settings.RemoteSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved locals for Libgit2Helper.fetch, kept across suspension. They include the closeable in
 * L$6 and the repository in L$7.
 */
public final class RepositoryContinuation extends ContinuationImpl {
    public e_2 L$0;
    public String L$1;
    public String L$2;
    public RemoteSource L$3;
    public FourArgFunction L$4;
    public String L$5;
    public AutoCloseable L$6;
    public Repository L$7;
    public BranchItem L$8;
    public boolean Z$0;
    public int I$0;
    /**
     * The value or failure from the awaited step, which fetch reads when it resumes.
     */
    public Object result;
    public int label;
    public final Libgit2Helper this$0;

    public RepositoryContinuation(Libgit2Helper checkoutService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = checkoutService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets fetch recognise a resume; every other argument is null or
        // false, so state comes only from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, null, null, null, null, false, null, null, this);
    }
}
