/*
 * Stores the open Cursor of CursorUtils.readCursor while that function is suspended, then calls
 * readCursor again with itself once resumed.
 */
package app.callbacks;

import android.database.Cursor;
import app.util.CursorUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CursorContinuation extends ContinuationImpl {
    public Cursor L$0;
    public Object result;
    public int label;
    public final CursorUtils this$0;

    public CursorContinuation(CursorUtils resourceUtils, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resourceUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resume, so readCursor picks up at its saved step instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readCursor(null, null, null, null, null, 0, false, false, this);
    }
}
