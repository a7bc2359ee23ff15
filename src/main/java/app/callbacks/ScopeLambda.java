/*
 * Wraps a stored action as a suspend function that takes a CoroutineScope, tagged by a classId
 * from 0 to 3. invoke builds a fresh copy bound to the given continuation through create, then
 * runs that copy's body once with Unit as input. Every branch of the body does the same thing:
 * rethrow a failed input, call the action and return Unit. The scope is therefore never read and
 * nothing suspends.
 */
package app.callbacks;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import sb.a_2;
import fn.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScopeLambda extends SuspendLambda implements TwoArgFunction {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final a_2 $action;

    public ScopeLambda(a_2 thunk, Continuation continuation, int i) {
        // Arity 2 counts the scope and the continuation.
        super(2, continuation);
        this.classId = i;
        this.$action = thunk;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.classId) {
            case 0:
            case 1:
            case 2:
            case 3:
                return new ScopeLambda(this.$action, completion, this.classId);
            default:
                // Any classId outside 0 to 3 becomes 3; for example, an id of 7 builds a copy with
                // id 3.
                return new ScopeLambda(this.$action, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
            case 1:
            case 2:
            case 3:
                // The first argument must be a CoroutineScope and the second a Continuation, or
                // the casts throw ClassCastException.
                return ((ScopeLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ScopeLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows the exception when the incoming result is a failure, so
                // the action runs only on success.
                ResultKt.throwOnFailure(obj);
                this.$action.invoke();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$action.invoke();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
