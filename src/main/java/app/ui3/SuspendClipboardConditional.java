/*
 * Runs as a one-argument suspend lambda that builds a NotifyOptions from a DiffLine, a text and an
 * origin type, then calls setError with two flags and a map. invoke makes a fresh copy through
 * create with the given continuation and runs its invokeSuspend with Unit, returning Unit whatever
 * that produces. primaryLayout chooses which of two argument orders the NotifyOptions receives.
 */
package app.ui3;

import app.notify.DiffLine;
import app.notify.NotifyOptions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class SuspendClipboardConditional extends SuspendLambda implements Function1<Object, Object> {

    public final boolean primaryLayout;

    public final DiffLine notifyInfo;

    public final String text;

    public final String originType;

    public final boolean primary;

    public final boolean secondary;

    public final Map extras;

    public SuspendClipboardConditional(boolean z, DiffLine notifyInfo, String str, String str2, boolean z2, boolean z3, Map map, Continuation continuation) {
        super(1, continuation);
        this.primaryLayout = z;
        this.notifyInfo = notifyInfo;
        this.text = str;
        this.originType = str2;
        this.primary = z2;
        this.secondary = z3;
        this.extras = map;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies every captured value into a new instance bound to the new continuation; the
        // fields are final, so each copy sees the same inputs.
        boolean z = this.primaryLayout;
        DiffLine notifyInfo = this.notifyInfo;
        String nextStr = this.text;
        String targetId = this.originType;
        boolean next = this.primary;
        boolean flags = this.secondary;
        Map composerInternal = this.extras;
        SuspendClipboardConditional suspendClipboardConditional = new SuspendClipboardConditional(z, notifyInfo, nextStr, targetId, next, flags, composerInternal, continuation);
        return suspendClipboardConditional;
    }

    @Override
    public final Object invoke(Object obj) {
        SuspendClipboardConditional suspendClipboardConditional = (SuspendClipboardConditional) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        suspendClipboardConditional.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NotifyOptions notifyOptions;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        dd.d_2.R(obj);
        if (this.primaryLayout) {
            DiffLine notifyInfo = this.notifyInfo;
            // DiffLine values come first here: lineNum, text and origin, then -10, originType and
            // its label string, then key before "clipboard_key".
            notifyOptions = new NotifyOptions(notifyInfo.lineNum, this.text, notifyInfo.origin, -10, this.originType, "clipboard_origin_type", notifyInfo.key, "clipboard_key", 513);
        } else {
            DiffLine notifyInfo2 = this.notifyInfo;
            // The same values with both groups swapped: -10, originType and its label come first,
            // then lineNum, text and origin, and "clipboard_key" now precedes key; the trailing
            // 513 is the same in both branches.
            notifyOptions = new NotifyOptions(-10, this.originType, "clipboard_origin_type", notifyInfo2.lineNum, this.text, notifyInfo2.origin, "clipboard_key", notifyInfo2.key, 513);
        }
        notifyOptions.setError(this.primary, this.secondary, this.extras);
        return Unit.INSTANCE;
    }
}
