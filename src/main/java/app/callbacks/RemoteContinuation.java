/*
 * Keeps the e_2 value, the repository and four strings of Libgit2Helper.configureRemote across
 * suspension, and calls configureRemote again with itself when resumed.
 */
package app.callbacks;

import app.helper.Libgit2Helper;
import com.github.veldevik.core.Repository;
import k6.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteContinuation extends ContinuationImpl {
    public e_2 L$0;
    public Repository L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public Object result;
    public int label;
    public final Libgit2Helper this$0;

    public RemoteContinuation(Libgit2Helper resourceUtils, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resourceUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking the high bit of label routes the call to the saved step; the four other
        // arguments are all null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.configureRemote(null, null, null, null, this);
    }
}
