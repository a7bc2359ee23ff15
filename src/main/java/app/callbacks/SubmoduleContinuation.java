/*
 * Preserves the locals of Libgit2Helper.updateSubmodule across suspension: repository, credential
 * entity and repository, submodule, update options, remote callbacks, strings, a list, two flags
 * and six counters. When resumed, it calls updateSubmodule again on the owning helper.
 */
package app.callbacks;

import app.data.repository.CredentialRepository;
import app.helper.Libgit2Helper;
import com.github.veldevik.core.Remote;
import com.github.veldevik.core.Repository;
import com.github.veldevik.core.Submodule;
import k6.CredentialEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SubmoduleContinuation extends ContinuationImpl {
    public Repository L$0;
    public CredentialEntity L$1;
    public CredentialRepository L$2;
    public String L$3;
    public List L$4;
    public String L$5;
    public Submodule L$6;
    public String L$7;
    public String L$8;
    public Submodule.UpdateOptions L$9;
    public Remote.Callbacks L$10;
    public String L$11;
    public boolean Z$0;
    public boolean Z$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    /**
     * The value or failure of the awaited call, which updateSubmodule reads after it resumes.
     */
    public Object result;
    public int label;
    public final Libgit2Helper this$0;

    public SubmoduleContinuation(Libgit2Helper resourceUtils, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resourceUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume; updateSubmodule gets null, false or zero
        // for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateSubmodule(null, false, 0, null, null, null, this);
    }
}
