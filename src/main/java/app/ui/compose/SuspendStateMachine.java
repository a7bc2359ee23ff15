/*
 * Coroutine continuation for SuspendSteps.run. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and calls run with this as the last argument and null for all the
 * others.
 */
package app.ui.compose;

import app.sync2.SyncSettings;
import java.util.List;
import app.settings.RemoteSource;

public final class SuspendStateMachine extends kb.c_2 {
    public sb.a_2 onDismiss;
    public sb.l_2 onChange;
    public sb.a_2 onSuccess;
    public SyncSettings settings;
    public r8.a_2<?> repository;
    public RemoteSource config;
    public List items;
    public String name;
    public List entries;
    public List options;
    public String token;
    public v0.y0_2 state;
    public int stepA;
    public int stepB;
    public int stepC;
    public String query;
    public Object result;
    public int label;

    public SuspendStateMachine(kotlin.coroutines.Continuation outerContinuation) {
        super(outerContinuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit changes, so label 3 becomes Integer.MIN_VALUE + 3 and its low bits are
        // kept.
        this.label |= Integer.MIN_VALUE;
        return SuspendSteps.run(null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
