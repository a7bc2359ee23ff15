/*
 * A suspend callback that returns its own argument: invoke makes a fresh copy holding the value
 * and runs its body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** The follow-up a list callback runs after its change; [kind] names the caller. It hands its argument on. */
class CallbackSuspendLambda(arity: Int, completion: Continuation<Any?>?, val kind: Int) :
    SuspendLambda(arity, completion), Function2<Any?, Continuation<Any?>, Any?> {
    private var arg: Any? = null

    /**
     * Each call gets its own instance, so concurrent calls don't share arg.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CallbackSuspendLambda(1, completion as Continuation<Any?>, kind).also { it.arg = value } as Continuation<Unit>

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        (create(value, completion) as CallbackSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed resume before the argument, e.g. 42, is returned.
        result.getOrThrow()
        return arg
    }
}
