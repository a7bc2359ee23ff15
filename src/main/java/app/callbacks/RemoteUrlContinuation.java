package app.callbacks;

import app.sync2.SyncClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the sync client, a string and a flag for updateRemoteUrl across suspension.
 */
public final class RemoteUrlContinuation extends ContinuationImpl {
    public SyncClient L$0;
    public String L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final ResourceUtils this$0;

    public RemoteUrlContinuation(ResourceUtils resourceUtils, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resourceUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so updateRemoteUrl continues from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateRemoteUrl(null, null, null, null, false, null, this);
    }
}
