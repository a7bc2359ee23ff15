/*
 * Keeps the state of Libgit2Helper.checkout across suspension points: strings, the database, the
 * remote source, a list, two flags and four counters. On resume it records the result and calls
 * checkout again, with itself as the only carrier of state.
 */
package app.callbacks;

import app.data.AppDatabase_Impl;
import app.helper.Libgit2Helper;
import app.settings.RemoteSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Saved locals of Libgit2Helper.checkout, including the confirm callback and remote source, kept
 * between suspension points.
 */
public final class ConfigContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public AppDatabase_Impl L$6;
    public RemoteSource L$7;
    public String L$8;
    public List L$9;
    public boolean Z$0;
    public boolean Z$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final Libgit2Helper this$0;

    public ConfigContinuation(Libgit2Helper checkoutService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = checkoutService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label signals a resume; the strings and flags passed to checkout
        // are null or false, so all inputs come from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkout(null, null, null, null, null, false, false, this);
    }
}
