/*
 * Runs a stored action inside a coroutine as a suspend lambda with nine modes, which differ only
 * in mode 7. create copies the action and mode into a fresh instance and stores its first argument
 * as the scope. invoke calls create and then runs invokeSuspend on that copy with Unit, so the
 * instance that was invoked never runs the action itself. invokeSuspend returns Unit in every
 * branch without suspending, so one call runs to completion.
 */
package app.ui.compose;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SafeRunCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create keeps this value, except that its default branch always writes 8. So a mode of 12 on
     * the original becomes 8 in every copy, and both behave alike because 8 also takes
     * invokeSuspend's default branch.
     */
    public final int mode; // 0..8

    /**
     * Set only by create, from its first argument. It stays null on an instance built directly
     * with the constructor.
     */
    public Object scope;

    /**
     * Every copy that create makes shares this same action object rather than a new one.
     */
    public final m1.p_2 action;



    public SafeRunCoroutine(m1.p_2 action, kotlin.coroutines.Continuation continuation, int mode) {
        // The arity 2 given to SuspendLambda matches invoke's two arguments, a scope and a
        // continuation.
        super(2, continuation);
        this.mode = mode;
        this.action = action;
    }

    /**
     * Every branch is identical apart from its mode literal. Adding a mode needs a matching case
     * here, or the copy will silently run as mode 8.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (mode) {
            case 0 -> {
                SafeRunCoroutine suspendLambda = new SafeRunCoroutine(
                        action,
                        continuation,
                        0);
                suspendLambda.scope = obj;
                return suspendLambda;
            }
            case 1 -> {
                SafeRunCoroutine suspendLambda = new SafeRunCoroutine(
                        action,
                        continuation,
                        1);
                suspendLambda.scope = obj;
                return suspendLambda;
            }
            case 2 -> {
                SafeRunCoroutine suspendLambda = new SafeRunCoroutine(
                        action,
                        continuation,
                        2);
                suspendLambda.scope = obj;
                return suspendLambda;
            }
            case 3 -> {
                SafeRunCoroutine suspendLambda = new SafeRunCoroutine(
                        action,
                        continuation,
                        3);
                suspendLambda.scope = obj;
                return suspendLambda;
            }
            case 4 -> {
                SafeRunCoroutine suspendLambda = new SafeRunCoroutine(
                        action,
                        continuation,
                        4);
                suspendLambda.scope = obj;
                return suspendLambda;
            }
            case 5 -> {
                SafeRunCoroutine suspendLambda = new SafeRunCoroutine(
                        action,
                        continuation,
                        5);
                suspendLambda.scope = obj;
                return suspendLambda;
            }
            case 6 -> {
                SafeRunCoroutine suspendLambda = new SafeRunCoroutine(
                        action,
                        continuation,
                        6);
                suspendLambda.scope = obj;
                return suspendLambda;
            }
            case 7 -> {
                SafeRunCoroutine suspendLambda = new SafeRunCoroutine(
                        action,
                        continuation,
                        7);
                suspendLambda.scope = obj;
                return suspendLambda;
            }
            default -> {
                SafeRunCoroutine suspendLambda = new SafeRunCoroutine(
                        action,
                        continuation,
                        8);
                suspendLambda.scope = obj;
                return suspendLambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;

        // Both casts happen before the switch, so an argument of the wrong type throws
        // ClassCastException before create runs.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (mode) {
            case 0 -> {
                SafeRunCoroutine suspendLambda = (SafeRunCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit returned. Any exception from
                // throwOnFailure still propagates out of invoke.
                suspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 1 -> {
                SafeRunCoroutine suspendLambda = (SafeRunCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                suspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 2 -> {
                SafeRunCoroutine suspendLambda = (SafeRunCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                suspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 3 -> {
                SafeRunCoroutine suspendLambda = (SafeRunCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                suspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 4 -> {
                SafeRunCoroutine suspendLambda = (SafeRunCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                suspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 5 -> {
                SafeRunCoroutine suspendLambda = (SafeRunCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                suspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 6 -> {
                SafeRunCoroutine suspendLambda = (SafeRunCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                suspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 7 -> {
                SafeRunCoroutine suspendLambda = (SafeRunCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                suspendLambda.invokeSuspend(unit);
                return unit;
            }
            default -> {
                SafeRunCoroutine suspendLambda = (SafeRunCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                suspendLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    // runs the action once, swallowing any failure it throws
    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        m1.p_2 runCatching = this.action;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (mode) {
            case 0 -> {
                // throwOnFailure rethrows only when the argument is a failed Result. invoke always
                // passes Unit, so on that path it does not throw.
                ResultKt.throwOnFailure(obj);
                try {
                    m1.p_2.b(runCatching);
                } catch (Throwable th) {
                    // The failure value built here is not stored or returned, so the caller gets
                    // Unit whether or not the action threw.
                    ResultKt.createFailure(th);
                }

                return unit;
            }
            case 1 -> {
                ResultKt.throwOnFailure(obj);
                try {
                    m1.p_2.b(runCatching);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }

                return unit;
            }
            case 2 -> {
                ResultKt.throwOnFailure(obj);
                try {
                    m1.p_2.b(runCatching);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }

                return unit;
            }
            case 3 -> {
                ResultKt.throwOnFailure(obj);
                try {
                    m1.p_2.b(runCatching);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }

                return unit;
            }
            case 4 -> {
                ResultKt.throwOnFailure(obj);
                try {
                    m1.p_2.b(runCatching);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }

                return unit;
            }
            case 5 -> {
                ResultKt.throwOnFailure(obj);
                try {
                    m1.p_2.b(runCatching);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }

                return unit;
            }
            case 6 -> {
                ResultKt.throwOnFailure(obj);
                try {
                    m1.p_2.b(runCatching);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }

                return unit;
            }
            case 7 -> {
                ResultKt.throwOnFailure(obj);
                try {
                    // Mode 7 is the only branch that checks the action for null. Every other
                    // branch passes it to b unchecked.
                    if (runCatching != null) {
                        m1.p_2.b(runCatching);
                    }
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }

                return unit;
            }
            default -> {
                // Handles mode 8, and any out-of-range mode set directly through the constructor.
                ResultKt.throwOnFailure(obj);
                try {
                    m1.p_2.b(runCatching);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }

                return unit;
            }
        }
    }
}
