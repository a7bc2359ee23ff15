/*
 * Runs one of four one-shot suspending actions, picked by kind and fed with amount and the held
 * result object. create copies amount, kind and result into a fresh instance bound to the given
 * completion, and invoke starts that copy's invokeSuspend at label 0. Each branch sets label
 * before its suspending call; if the call suspends, the later resume enters with that label and
 * only rethrows a failed outcome before returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class CoroutineEffect : SuspendLambda, (CoroutineScope, Continuation<Unit>) -> Any? {
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    val result: Any?

    @JvmField
    val amount: Int

    /**
     * General constructor used by create for kinds 0 to 2; the arity 2 passed to SuspendLambda
     * matches the two-parameter invoke.
     */
    constructor(amount: Int, kind: Int, kotlinCoroutinesCompletion: Continuation<Any?>?, result: Any?) : super(2, kotlinCoroutinesCompletion) {
        this.kind = kind
        this.result = result
        this.amount = amount
    }

    /**
     * This overload fixes kind 3, which is served by the else branches of create and
     * invokeSuspend.
     */
    constructor(amount: Int, result: n.q_2, kotlinCoroutinesCompletion: Continuation<Any?>?) : super(2, kotlinCoroutinesCompletion) {
        this.kind = 3
        this.amount = amount
        this.result = result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Each kind casts result to the type its branch needs, so a result of the wrong type fails
        // here, before anything suspends.
        when (this.kind) {
            0 -> return CoroutineEffect(amount, 0, continuation, result as u.n1_2)
            1 -> return CoroutineEffect(amount, 1, continuation, result as d0.x_2)
            2 -> return CoroutineEffect(amount, 2, continuation, result as c0.z0_2)
            else -> return CoroutineEffect(amount, result as n.q_2, continuation)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // The work runs on a new instance from create, so this instance's label stays 0.
        return (create(p1, p2) as CoroutineEffect).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        when (this.kind) {
            0 -> {
                val scrollState = result as u.n1_2
                val coroutineSingletonsUnit = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        outcome.throwOnFailure()
                        // Label is set to 2 here, not 1; the resume check accepts either value,
                        // and both lead to the same return.
                        label = 2
                        val j = scrollState.a.j()
                        // The delta passed is amount minus j from scrollState.a: for amount 500
                        // and j 320 it is 180f, and when j exceeds amount it is negative.
                        if (w.r1_2.d(scrollState, (amount - j).toFloat(), this) === coroutineSingletonsUnit) {
                            return coroutineSingletonsUnit
                        }
                    }
                    1, 2 -> outcome.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                val coroutineSingletonsUnit2 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        outcome.throwOnFailure()
                        val listTarget = result as d0.x_2
                        label = 2
                        if (d0.x_2.i(listTarget, amount, this) === coroutineSingletonsUnit2) {
                            return coroutineSingletonsUnit2
                        }
                    }
                    1, 2 -> outcome.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                val coroutineSingletonsUnit3 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        outcome.throwOnFailure()
                        val deferred = (result as c0.z0_2).r
                        label = 1
                        // deferred.e is called with amount and this continuation; a suspended
                        // result is handed back to the caller unchanged.
                        if (deferred.e(amount, this) === coroutineSingletonsUnit3) {
                            return coroutineSingletonsUnit3
                        }
                    }
                    1 -> outcome.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val coroutineSingletonsUnit4 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        outcome.throwOnFailure()
                        // Kind 3 builds a starting object from 0.0f, a spec from amount and a
                        // block over the n.q_2 state, then passes them with target 1.0f to
                        // t.b_2.c.
                        val animatable = t.c_2.a(0.0f)
                        val targetValue = 1.0f
                        val spec = t.c_2.r(amount, 0, null, 6)
                        val state = result as n.q_2
                        val block = uc.n_2(state, 0)
                        label = 1
                        if (t.b_2.c(animatable, targetValue, spec, block, this, 4) === coroutineSingletonsUnit4) {
                            return coroutineSingletonsUnit4
                        }
                    }
                    1 -> outcome.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        // Reached when a call completes without suspending or after a resume; the action's own
        // result is discarded and Unit is returned.
        return Unit
    }
}
