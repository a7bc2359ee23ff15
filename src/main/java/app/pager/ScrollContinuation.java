/*
 * Continuation for FileFilterState.measurePager: on resume it records the result, sets the sign
 * bit of label and calls measurePager again, passing itself as the continuation.
 */
package app.pager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import u.v0_2;

public final class ScrollContinuation extends ContinuationImpl {
    public FileFilterState _owner;
    public Object result;
    public int label;
    public kb.i_2 suspendLambda;
    public v0_2 dispatcher;
    public final FileFilterState state;

    public ScrollContinuation(FileFilterState receiver, ContinuationImpl continuation) {
        super(continuation);
        this.state = receiver;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR with Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.state.measurePager(null, null, this);
    }
}
