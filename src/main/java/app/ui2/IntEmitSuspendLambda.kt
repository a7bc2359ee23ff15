/*
 * Runs a one-shot suspendable step that reads the current value of indexState and passes it to the
 * four-argument callback, together with item, a new CallbackSuspendLambda and this lambda as the
 * continuation. invoke never runs the receiving instance: it copies the lambda through create and
 * starts the copy, so each run begins with its own label at 0. The label field then sends a later
 * resume to the finishing branch, where the callback is not called again. The variant value only
 * changes the last argument given to CallbackSuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui2

import androidx.compose.runtime.MutableIntState
import dto.ItemDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class IntEmitSuspendLambda(
    val callback: Function4<Any?, Any?, Any?, Any?, Any?>,
    val indexState: MutableIntState,
    val item: ItemDto,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * The value is 0 before the callback starts and 1 after it. Any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    /**
     * Builds a fresh instance with label 0 that shares callback, indexState and item. A variant of
     * 0 stays 0 and every other value becomes 1. invokeSuspend only tests for 0, so the copy
     * behaves like the original.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        when (variant) {
            0 -> {
                val item = this.item
                return IntEmitSuspendLambda(callback, indexState, item, completion as Continuation<Any?>, 0) as Continuation<Unit>
            }
            else -> {
                val item = this.item
                return IntEmitSuspendLambda(callback, indexState, item, completion as Continuation<Any?>, 1) as Continuation<Unit>
            }
        }
    }

    /**
     * The work runs on the copy from create, which is started with a success Unit result.
     */
    override fun invoke(completion: Any?): Any? {
        val variant = this.variant
        val continuation = completion as Continuation<*>
        when (variant) {
            0 -> return (create(continuation) as IntEmitSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(continuation) as IntEmitSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // This branch is reached when the callback suspended and then resumed. A
                    // failure from the callback is rethrown here; otherwise the step completes
                    // with Unit.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The index is read when the step runs, not when the lambda was built.
                    val index = indexState.intValue
                    val followUp = CallbackSuspendLambda(1, null, 6)
                    // The label is set before the call so that a suspended callback that later
                    // resumes this continuation lands in the label-1 branch instead of calling the
                    // callback a second time.
                    this.label = 1
                    // COROUTINE_SUSPENDED is passed straight up. Any other return means the
                    // callback finished at once, and its value is replaced by Unit.
                    if (callback.invoke(index, item, followUp, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val index = indexState.intValue
                    // The steps are the same as variant 0. Only the last argument to
                    // CallbackSuspendLambda differs: 8 instead of 6.
                    val followUp = CallbackSuspendLambda(1, null, 8)
                    this.label = 1
                    if (callback.invoke(index, item, followUp, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
