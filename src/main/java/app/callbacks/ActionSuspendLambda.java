/*
 * Wraps a stored action as a one-argument suspend function whose body is chosen by classId: run
 * the action, log and then run it, or apply each non-null entry of its change list. Calling invoke
 * with a Continuation first builds a fresh copy bound to that continuation through create, then
 * runs that copy's body once with Unit as input. None of the bodies suspends, so each call runs to
 * the end and returns Unit directly.
 */
package app.callbacks;

import app.notify.DiffableItem;
import kotlin.ResultKt;
import lists.CollectionUtils;
import kotlin.coroutines.Continuation;
import fn.OneArgFunction;
import sb.a_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.Logger;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActionSuspendLambda extends SuspendLambda implements OneArgFunction {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * Held as Object because two kinds are stored: ids 0 and 1 cast it to the a_2 from package sb,
     * and id 2 casts it to the a_2 from package r8; a mismatched pair throws ClassCastException at
     * the cast.
     */
    public final Object $action;

    public ActionSuspendLambda(Object obj, Continuation continuation, int i) {
        super(1, continuation);
        this.classId = i;
        this.$action = obj;
    }

    @Override
    public final Continuation create(Continuation completion) {
        switch (this.classId) {
            case 0:
            case 1:
                return new ActionSuspendLambda((a_2) this.$action, completion, this.classId);
            default:
                // Any classId other than 0 or 1 is rebuilt with id 2, so an id of 5 runs the
                // change-list branch.
                return new ActionSuspendLambda((r8.a_2) this.$action, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
            case 1:
                return ((ActionSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ActionSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((a_2) this.$action).invoke();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AppContext appContext = AppContext.INSTANCE;
                // Logs an empty message against the current AppContext before running the action.
                Logger.log(AppContext.current(), "");
                ((a_2) this.$action).invoke();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                java.util.List changes = ((r8.a_2) this.$action).getChanges();
                // The size is read once, and a null slot is skipped rather than applied; for
                // changes [a, null, b], only a.apply() and b.apply() run.
                int size = changes.size();
                for (int i = 0; i < size; i++) {
                    Object item = CollectionUtils.getOrNull(i, changes);
                    if (item != null) {
                        ((DiffableItem) item).apply();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
