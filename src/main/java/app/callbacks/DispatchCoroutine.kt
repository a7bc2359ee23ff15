/*
 * Runs one suspending step on onDefault for index, choosing the path by loader. When loader is
 * true, it goes through onDefault.c with u.v0_2.Default and a b0.y_2 block built from the same
 * onDefault and index; otherwise it calls b0.c0_2.i directly. create copies the three fields onto
 * a new instance bound to the completion, and a resume at label 1 or 2 only rethrows a failed
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class DispatchCoroutine(
    @JvmField val loader: Boolean,
    @JvmField val onDefault: b0.c0_2,
    @JvmField val index: Int,
    kotlinCoroutinesCompletion: Continuation<Any?>?
) : SuspendLambda(2, kotlinCoroutinesCompletion), (CoroutineScope, Continuation<Unit>) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DispatchCoroutine(
            loader,
            onDefault,
            index,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as DispatchCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        val coroutineSingletonsUnit = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                value.throwOnFailure()
                if (loader) {
                    // Label records which path was taken before the call, so a resume lands in the
                    // matching branch; both branches only rethrow and then return Unit.
                    label = 1
                    val d2 = onDefault.c(u.v0_2.Default, b0.y_2(
                        onDefault,
                        index,
                        null
                    ), this)

                    // A suspended result is handed back unchanged, and the coroutine continues at
                    // label 1 when resumed.
                    if (d2 === coroutineSingletonsUnit) {
                        return coroutineSingletonsUnit
                    }
                } else {
                    label = 2
                    val z1 = b0.c0_2.i(onDefault, index, this)

                    // Likewise, a suspended result from b0.c0_2.i is returned, and the resume
                    // enters at label 2.
                    if (z1 === coroutineSingletonsUnit) {
                        return coroutineSingletonsUnit
                    }
                }
            }
            1 -> {
                value.throwOnFailure()
            }
            2 -> {
                value.throwOnFailure()
            }
            else -> {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
        }
        // Reached both when the call completes without suspending and after a resume; the call's
        // own value is not returned.
        return Unit
    }
}
