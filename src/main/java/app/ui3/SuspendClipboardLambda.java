/*
 * Runs as a one-argument suspend lambda that builds a NotifyOptions from a DiffLine, a text and an
 * origin type, calls setError on it with two flags and a map, and then passes a fresh
 * NotifyOptions to onReset. invoke copies this lambda through create with the given continuation
 * and runs the copy's invokeSuspend with Unit.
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

public final class SuspendClipboardLambda extends SuspendLambda implements Function1<Object, Object> {

    public final DiffLine notifyInfo;

    public final String text;

    public final String originType;

    public final boolean primary;

    public final boolean secondary;

    public final Map extras;

    /**
     * Receives a new NotifyOptions made from zeros and nulls, with 1023 as its last argument,
     * after setError has run.
     */
    public final Function1 onReset;

    public SuspendClipboardLambda(DiffLine notifyInfo, String str, String str2, boolean z, boolean z2, Map map, Function1 oneArgFunction, Continuation continuation) {
        super(1, continuation);
        this.notifyInfo = notifyInfo;
        this.text = str;
        this.originType = str2;
        this.primary = z;
        this.secondary = z2;
        this.extras = map;
        this.onReset = oneArgFunction;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        DiffLine notifyInfo = this.notifyInfo;
        String nextStr = this.text;
        String targetId = this.originType;
        boolean next = this.primary;
        boolean flags = this.secondary;
        Map composerInternal = this.extras;
        Function1 result = this.onReset;
        // The copy keeps all captured values and only swaps in the new continuation.
        SuspendClipboardLambda suspendClipboardLambda = new SuspendClipboardLambda(notifyInfo, nextStr, targetId, next, flags, composerInternal, result, continuation);
        return suspendClipboardLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        SuspendClipboardLambda suspendClipboardLambda = (SuspendClipboardLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        suspendClipboardLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        dd.d_2.R(obj);
        DiffLine notifyInfo = this.notifyInfo;
        // Argument order matches the primaryLayout branch of SuspendClipboardConditional: lineNum,
        // text, origin, then -10 and originType, with 513 last.
        NotifyOptions notifyOptions = new NotifyOptions(notifyInfo.lineNum, this.text, notifyInfo.origin, -10, this.originType, "clipboard_origin_type", notifyInfo.key, "clipboard_key", 513);
        // setError runs before onReset, so if it throws, onReset is never called.
        notifyOptions.setError(this.primary, this.secondary, this.extras);
        // Hand back empty options to reset the state
        NotifyOptions notifyOptions2 = new NotifyOptions(0, (String) null, (String) null, 0, (String) null, (String) null, (String) null, (String) null, 1023);
        this.onReset.invoke(notifyOptions2);
        return Unit.INSTANCE;
    }
}
