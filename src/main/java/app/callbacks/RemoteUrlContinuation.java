/*
 * Stores the RemoteRepository, a string and a flag of Libgit2Helper.updateRemoteUrl while it is
 * suspended, then calls it again with itself once resumed.
 */
package app.callbacks;

import app.data.repository.RemoteRepository;
import app.helper.Libgit2Helper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteUrlContinuation extends ContinuationImpl {
    public RemoteRepository L$0;
    public String L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final Libgit2Helper this$0;

    public RemoteUrlContinuation(Libgit2Helper resourceUtils, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resourceUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks a resume, so updateRemoteUrl continues from its saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateRemoteUrl(null, null, null, null, false, null, this);
    }
}
