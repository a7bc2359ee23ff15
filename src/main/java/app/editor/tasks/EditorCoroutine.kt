/*
 * Runs one of four suspendable tasks, selected by kind, as a two-argument suspend lambda whose
 * index, target and subject carry the task's inputs. Each call to invoke first builds a fresh copy
 * through create, which stores the call's argument as subject (the last kind keeps its captured
 * subject instead), and then runs invokeSuspend on that copy. invokeSuspend is a resumable state
 * machine: on the first run label is 0, so it does the work and sets label to 1 before the
 * suspending call. If that call suspends, resumption re-enters with label 1 and only checks the
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.editor.tasks

import app.callbacks.AppLogger as r_2
import app.core.ErrorLog as l1_2
import app.editor.tasks.c0_2
import app.editor.tasks.u_2
import app.editor.tasks.w_2
import app.ui.v0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import n.q_2
import app.pagecache.LinePosition as h
import app.pagecache.h0_2
import t.b_2
import t.c_2
import androidx.compose.ui.text.TextRange as g_2
import uc.k
import uc.n_2
import w.e1_2

/**
 * Kind is fixed at construction and decides both how create copies the instance and which branch
 * invokeSuspend takes. Index is reused per kind as a position, an item index or a duration.
 */
class EditorCoroutine(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    completion: Continuation<Any?>?,
    @JvmField val target: Any?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Resume point of the state machine: 0 before the first step, 1 after the suspending call has
     * been started, and any other value makes invokeSuspend throw.
     */
    @JvmField
    var label = 0

    /**
     * Holds the per-run input (the create argument for kinds 0 to 2, the captured value for the
     * last kind); kinds 1 and 2 set it to null before suspending.
     */
    @JvmField
    var subject: Any? = null

    /**
     * Builds the last kind (3), the only one whose subject is set at construction rather than by
     * create.
     */
    constructor(index: Int, completion: Continuation<Any?>?, target: q_2, subject: k) :
        this(index, 3, completion, target) {
        this.subject = subject
    }

    /**
     * Builds kind 0 with the state stored as target.
     */
    constructor(state: c0_2, index: Int, completion: Continuation<Any?>?) :
        this(index, 0, completion, state)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Every copy starts with label 0, so invoking the same lambda repeatedly never reuses a
        // half-finished state machine.
        val copy = when (kind) {
            0 -> EditorCoroutine(target as c0_2, index, continuation).also { it.subject = value }
            1 -> EditorCoroutine(index, 1, continuation, target).also { it.subject = value }
            2 -> EditorCoroutine(index, 2, continuation, target).also { it.subject = value }
            // The last kind carries its captured value over instead of the argument.
            else -> EditorCoroutine(index, continuation, target as q_2, subject as k)
        }
        return copy as Continuation<Unit>
    }

    /**
     * Starts each run with a successful Unit result. The receiver only serves as a template, and
     * its own label never advances through invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as EditorCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * Every branch returns COROUTINE_SUSPENDED when its call suspends and Unit when it completes.
     * A failed result is rethrown by throwOnFailure, except in kind 2, which catches it.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = subject as e1_2
                        val state = target as c0_2
                        val scrollBlock = w_2(0, scope, state)
                        val density = (state.e.value as u_2).i
                        // Set before the call so that a resumption after suspension takes the
                        // label 1 branch instead of repeating the work.
                        label = 1
                        if (v0_2.b(scrollBlock, index, 100, density, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val config = target as g_2
                // Null once the call below has cleared it, when a suspended call resumes here.
                val editor = subject as h0_2?
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val mode = h.CUSTOM
                        val first = config.start
                        val second = config.end
                        subject = null
                        label = 1
                        // The two ints are the TextRange start and end from target, passed with
                        // the CUSTOM LinePosition and the stored index.
                        if (h0_2.K(editor!!, index, mode, first, second, null, this, 224) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                // Null once the call below has cleared it, when a suspended call resumes here.
                val editor = subject as h0_2?
                val suspended = COROUTINE_SUSPENDED
                val position = index
                var error: Exception? = null
                // Exceptions from the call, whether thrown at once or delivered through the resume
                // result, are collected into error rather than propagated.
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            subject = null
                            label = 1
                            if (editor!!.m(position, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    1 -> try {
                        result.throwOnFailure()
                    } catch (e: Exception) {
                        error = e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The callback runs only after the call completed without error and receives the
                // position minus one, so index 5 passes 4.
                if (error == null) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        (target as (Int) -> Any?).invoke(position - 1)
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // An error from either the call or the callback is logged and reported, never
                // rethrown, so this branch always finishes with Unit.
                if (error != null) {
                    r_2.log(r_2.buildMessage("forward delete err: ", error.localizedMessage, "msg"))
                    r_2.report(error, "#onDeleteNewLine err: forward delete err: ", l1_2.current, "FileEditor")
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val animatable = c_2.a(0.25F)
                        val initial = 0.0F
                        val duration = index
                        // Passes the index together with half of it by integer division, so an
                        // index of 301 gives 301 and 150.
                        val spec = c_2.r(duration, duration / 2, null, 4)
                        val pager = target as q_2
                        val block = n_2(pager, 1)
                        label = 1
                        if (b_2.c(animatable, initial, spec, block, this, 4) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
