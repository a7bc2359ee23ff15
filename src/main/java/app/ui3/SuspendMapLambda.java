/*
 * Runs as a one-argument suspend lambda that calls setError on an already built NotifyOptions with
 * two flags and a map, then passes a fresh zero-and-null NotifyOptions to onReset. invoke copies
 * the lambda through create with the given continuation and runs the copy's invokeSuspend with
 * Unit.
 */
package app.ui3;

import app.notify.NotifyOptions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class SuspendMapLambda extends SuspendLambda implements Function1<Object, Object> {

    /**
     * Built by the caller; create passes this same reference to each copy, so every run calls
     * setError on one object.
     */
    public final NotifyOptions notifyOptions;

    public final boolean primary;

    public final boolean secondary;

    public final Map extras;

    public final Function1 onReset;

    public SuspendMapLambda(NotifyOptions notifyOptions, boolean z, boolean z2, Map map, Function1 oneArgFunction, Continuation continuation) {
        super(1, continuation);
        this.notifyOptions = notifyOptions;
        this.primary = z;
        this.secondary = z2;
        this.extras = map;
        this.onReset = oneArgFunction;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        NotifyOptions notifyOptions = this.notifyOptions;
        boolean z = this.primary;
        boolean z2 = this.secondary;
        Map map = this.extras;
        Function1 oneArgFunction = this.onReset;
        SuspendMapLambda suspendMapLambda = new SuspendMapLambda(notifyOptions, z, z2, map, oneArgFunction, continuation);
        return suspendMapLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        SuspendMapLambda suspendMapLambda = (SuspendMapLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        suspendMapLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        dd.d_2.R(obj);
        // If setError throws, onReset is never called.
        this.notifyOptions.setError(this.primary, this.secondary, this.extras);
        Unit unit = Unit.INSTANCE;
        // Hand back empty options to reset the state
        this.onReset.invoke(new NotifyOptions(0, (String) null, (String) null, 0, (String) null, (String) null, (String) null, (String) null, 1023));
        return unit;
    }
}
