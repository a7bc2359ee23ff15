/*
 * Suspend lambdas of arity one, selected by a kind code, whose bodies complete without suspending.
 * Each body rethrows a failed result and then returns Unit; kind 9 also logs a fixed message
 * through AppLogger. A caller builds a template with the one-argument constructor. The coroutine
 * machinery, or invoke, then calls create to get a copy bound to a continuation and runs
 * invokeSuspend on that copy. Kinds 0 through 12 carry unchanged into every copy and choose which
 * body runs. Any other value is turned into kind 12 by create.
 */
package app.ui2;

import app.callbacks.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SubPageStateLambda extends SuspendLambda implements Function1<Object, Object> {
    // selects which lambda body runs
    public final int kind;

    public SubPageStateLambda(int kind) {
        // Builds a template with no continuation. Arity 1 matches the single continuation argument
        // that invoke receives.
        super(1, null);
        this.kind = kind;
    }

    /**
     * Used by create to bind a copy to a continuation; create always passes arity 1.
     */
    public SubPageStateLambda(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each case rebuilds the lambda with the same kind. For example, kind 9 yields a kind 9
        // copy, while kind 40 or -1 falls to the default and yields kind 12.
        switch (this.kind) {
            case 0:
                return new SubPageStateLambda(1, continuation, 0);
            case 1:
                return new SubPageStateLambda(1, continuation, 1);
            case 2:
                return new SubPageStateLambda(1, continuation, 2);
            case 3:
                return new SubPageStateLambda(1, continuation, 3);
            case 4:
                return new SubPageStateLambda(1, continuation, 4);
            case 5:
                return new SubPageStateLambda(1, continuation, 5);
            case 6:
                return new SubPageStateLambda(1, continuation, 6);
            case 7:
                return new SubPageStateLambda(1, continuation, 7);
            case 8:
                return new SubPageStateLambda(1, continuation, 8);
            case 9:
                return new SubPageStateLambda(1, continuation, 9);
            case 10:
                return new SubPageStateLambda(1, continuation, 10);
            case 11:
                return new SubPageStateLambda(1, continuation, 11);
            default:
                return new SubPageStateLambda(1, continuation, 12);
        }
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // The single argument must be a Continuation; anything else fails this cast with
        // ClassCastException.
        Continuation continuation = (Continuation) arg;
        switch (kind) {
            case 0: {
                // Every case makes a fresh copy through create and runs it once, synchronously. No
                // body suspends, so invoke always returns Unit.
                SubPageStateLambda lambda = (SubPageStateLambda) create(continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SubPageStateLambda lambda = (SubPageStateLambda) create(continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SubPageStateLambda lambda = (SubPageStateLambda) create(continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SubPageStateLambda lambda = (SubPageStateLambda) create(continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                SubPageStateLambda lambda = (SubPageStateLambda) create(continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                SubPageStateLambda lambda = (SubPageStateLambda) create(continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                SubPageStateLambda lambda = (SubPageStateLambda) create(continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                SubPageStateLambda lambda = (SubPageStateLambda) create(continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                SubPageStateLambda lambda = (SubPageStateLambda) create(continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                SubPageStateLambda lambda = (SubPageStateLambda) create(continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                SubPageStateLambda lambda = (SubPageStateLambda) create(continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                SubPageStateLambda lambda = (SubPageStateLambda) create(continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                SubPageStateLambda lambda = (SubPageStateLambda) create(continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // No branch returns COROUTINE_SUSPENDED, so every call completes in a single step.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception carried by a failed result, so a failure never reaches
                // the return below.
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The only body with an effect beyond the failure check. Logging comes after the
                // check, so a failed result skips the log entirely.
                AppLogger.INSTANCE.log("sub_page_state:");
                return unit;
            }
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
            }
            // Covers kind 12, and any kind outside 0 to 11 still held by an instance made directly
            // with the one-argument constructor.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
            }
        }
    }
}
