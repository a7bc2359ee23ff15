/*
 * Runs many unrelated suspend bodies through one two-argument suspend function type, with the
 * integer caseId choosing which body runs: values 0 through 28 each have their own branch in
 * invokeSuspend, and any other value takes the last branch. Each constructor captures the values a
 * body needs into receiver, firstArg and secondArg. create copies those captured values into a
 * fresh instance and, for most cases, stores the call's first argument in receiver. invoke always
 * calls create before invokeSuspend, so each call runs on its own instance. Inside a body, label
 * records where to resume after a suspension, and the same three fields carry values across that
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui2

import app.callbacks.AppLogger
import app.callbacks.IndexedTask
import app.callbacks.Notice
import app.callbacks.UiHelper
import app.data.RepoInfo
import app.editor.FileEditorState
import r8.Ref as Holder
import app.text.TextUtil
import app.util.ErrorUtil
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Serves as both the coroutine state machine and the lambda object. Function2 lets it be passed
 * wherever a suspend function of one argument is expected: the second invoke argument is the
 * continuation. SuspendLambda supplies intercepted() and the resumeWith plumbing that feeds
 * invokeSuspend.
 */
class SuspendBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch of create and invokeSuspend. Every constructor fixes it, and create
     * passes the same value on, so a copied instance always runs the same body as its template.
     */
    @JvmField
    val caseId: Int

    /**
     * Resume point of the running body: 0 on first entry, and 1 (or 2 in cases 21 and 28) after a
     * suspension. Any other value reaches an IllegalStateException. Case 26 is the exception:
     * there it carries the index given to its constructor, and create copies it back.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds either a captured input or a value saved just before a suspension. Cases 3, 4, 5, 9,
     * 11, 20, 21 and 23 read it again on resume, so those writes must happen before the suspending
     * call is started.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Captured once by a constructor and never reassigned, so every copy made by create sees the
     * same object.
     */
    @JvmField
    val secondArg: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Builds a case-26 body. It reuses label to hold the index because that body never suspends
     * and so never needs label as a resume point.
     */
    constructor(index: Int, completion: Continuation<Any?>?, state: n.q_2, source: uc.k) : super(2, completion) {
        caseId = 26
        label = index
        firstArg = state
        secondArg = source
    }

    /**
     * Captures only secondArg. firstArg stays null, and receiver stays null unless create later
     * sets it from the call argument.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        secondArg = captured
    }

    /**
     * Generic two-value form used by create for most cases. receiver is filled afterwards by
     * create when the body expects the call argument there.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Three-value form for cases whose receiver is captured up front (1, 7, 12, 22) rather than
     * supplied by the call argument.
     */
    constructor(
        receiver: Any?,
        firstArg: Any?,
        secondArg: Any?,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Case 16 form: a suspend function of two arguments, the value to pass it, and the scope that
     * is cancelled once the function finishes.
     */
    constructor(
        block: Function2<*, *, *>,
        receiver: Any?,
        scope: CoroutineScope,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 16
        firstArg = block
        this.receiver = receiver
        secondArg = scope
    }

    /**
     * Case 15 form. The transition goes in secondArg and the state in firstArg, while receiver is
     * left for the scope that create supplies.
     */
    constructor(transition: t.n1_2, state: v0.y0_2<*>, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 15
        secondArg = transition
        firstArg = state
    }

    /**
     * Case 5 form. The state goes in receiver and is moved to firstArg only when the body
     * suspends.
     */
    constructor(state: v0.y0_2<*>, manager: l0.o1_2, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 5
        receiver = state
        secondArg = manager
    }

    /**
     * Builds a new instance with the same caseId and captured fields and links it to completion.
     * For cases followed by `.also { it.receiver = value }`, the call argument becomes receiver.
     * For example, in case 0 the value is the Exception to report, and in case 7's per-element
     * copies of case 6 it is the emitted session. Cases 1, 5, 7, 9, 11, 12, 16, 20, 22 and the
     * last branch ignore value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val result = when (caseId) {
            0 -> SuspendBlock(firstArg, secondArg, continuation, 0).also { it.receiver = value }
            1 -> SuspendBlock(receiver, firstArg, secondArg, continuation, 1)
            2 -> SuspendBlock(firstArg, secondArg, continuation, 2).also { it.receiver = value }
            3 -> SuspendBlock(secondArg, continuation, 3).also { it.receiver = value }
            4 -> SuspendBlock(secondArg, continuation, 4).also { it.receiver = value }
            5 -> SuspendBlock(receiver as v0.y0_2<*>, secondArg as l0.o1_2, continuation)
            6 -> SuspendBlock(firstArg, secondArg, continuation, 6).also { it.receiver = value }
            7 -> SuspendBlock(receiver, firstArg, secondArg, continuation, 7)
            8 -> SuspendBlock(firstArg, secondArg, continuation, 8).also { it.receiver = value }
            9 -> SuspendBlock(secondArg, continuation, 9)
            10 -> SuspendBlock(firstArg, secondArg, continuation, 10).also { it.receiver = value }
            11 -> SuspendBlock(secondArg, continuation, 11)
            12 -> SuspendBlock(receiver, firstArg, secondArg, continuation, 12)
            13 -> SuspendBlock(firstArg, secondArg, continuation, 13).also { it.receiver = value }
            14 -> SuspendBlock(firstArg, secondArg, continuation, 14).also { it.receiver = value }
            15 -> SuspendBlock(secondArg as t.n1_2, firstArg as v0.y0_2<*>, continuation).also { it.receiver = value }
            16 -> SuspendBlock(firstArg as Function2<*, *, *>, receiver, secondArg as CoroutineScope, continuation)
            17 -> SuspendBlock(firstArg, secondArg, continuation, 17).also { it.receiver = value }
            18 -> SuspendBlock(firstArg, secondArg, continuation, 18).also { it.receiver = value }
            19 -> SuspendBlock(firstArg, secondArg, continuation, 19).also { it.receiver = value }
            20 -> SuspendBlock(secondArg, continuation, 20)
            21 -> SuspendBlock(secondArg, continuation, 21).also { it.receiver = value }
            22 -> SuspendBlock(receiver, firstArg, secondArg, continuation, 22)
            23 -> SuspendBlock(firstArg, secondArg, continuation, 23).also { it.receiver = value }
            24 -> SuspendBlock(firstArg, secondArg, continuation, 24).also { it.receiver = value }
            25 -> SuspendBlock(firstArg, secondArg, continuation, 25).also { it.receiver = value }
            // Passes label as the index so the copy launches with the same index the template was
            // given.
            26 -> SuspendBlock(label, continuation, firstArg as n.q_2, secondArg as uc.k).also { it.receiver = value }
            27 -> SuspendBlock(firstArg, secondArg, continuation, 27).also { it.receiver = value }
            28 -> SuspendBlock(firstArg, secondArg, continuation, 28).also { it.receiver = value }
            else -> SuspendBlock(firstArg, secondArg, continuation, 29)
        }
        return result as Continuation<Unit>
    }

    /**
     * Called as a suspend function with p2 as the caller's continuation. It always runs a fresh
     * copy, so the template's own fields are never touched by a run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block = create(p1, p2 as Continuation<*>) as SuspendBlock
        return when (caseId) {
            // these bodies never complete normally
            6, 7, 8 -> {
                // The body's return value is dropped and COROUTINE_SUSPENDED is reported instead,
                // so the caller only learns the outcome when the copy resumes or fails through its
                // continuation. An exception thrown here still propagates straight out of invoke.
                block.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> block.invokeSuspend(Result.success(Unit))
        }
    }

    /** Starts [block] with this block as its continuation and returns its result or [COROUTINE_SUSPENDED]. */
    private fun callSuspending(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Each branch is a small state machine on label. On first entry it checks the incoming result,
     * saves what it will need into the fields, sets label and starts a suspending call. If that
     * call returns COROUTINE_SUSPENDED, the branch returns it too and is re-entered later with the
     * call's Result. throwOnFailure then rethrows a failed Result, so a failed suspending call
     * ends the body with that exception unless the branch catches it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            // Reports the Exception held in receiver in three steps: a Notice, then
            // UiHelper.reportError for the repository, then an error log that includes
            // ErrorUtil.describe of the exception.
            0 -> {
                val state = firstArg as v0.y0_2<*>
                val exception = receiver as Exception
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // With a state value of "push", the prefix is "push err: ".
                    val prefix = "${state.getValue()} err: "
                    var message = exception.localizedMessage
                    // A null localizedMessage makes the notice show the prefix alone, while
                    // TextUtil.join below still receives the null message.
                    if (message == null) {
                        message = prefix
                    }
                    UiHelper.post(Notice(message, 1))
                    // secondArg is a Holder whose current content is a RepoInfo. Only its name is
                    // passed to the report.
                    val repoName = ((secondArg as Holder).get() as RepoInfo).name
                    val details = TextUtil.join(prefix, exception.localizedMessage)
                    // Kept in receiver so that, after a resume, the cast at the top of the branch
                    // still finds the exception for the log line.
                    receiver = exception
                    label = 1
                    if (callSuspending { UiHelper.reportError(repoName, details) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached either straight after reportError returns without suspending, or after
                // it resumes successfully. A failed report skips the log, because throwOnFailure
                // throws first.
                val value = state.getValue()
                val trace = ErrorUtil.describe(exception)
                AppLogger.error("TagListScreen", "#TagFetchPushDialog onOK error when '$value': $trace")
                return Unit
            }
            // Adds a request to view.t's queue and waits until that request's continuation is
            // resumed or cancelled. It finishes at once when boundsSource gives null bounds or
            // view.M0(bounds, view.x) returns true.
            1 -> {
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val node = receiver as e0.f_2
                    val view = node.q
                    // The bounds are read through boundsSource again right before insertion, and
                    // the queued request keeps boundsSource rather than the bounds themselves.
                    // Each comparison therefore uses the values current at that moment.
                    val boundsSource = e0.e_2(node, firstArg as g2.h1_2, secondArg as a2.d_2)
                    // Set before any waiting starts, so the only valid re-entry is a resume of the
                    // continuation created below.
                    label = 1
                    val bounds = boundsSource.invoke() as n1.c_2?
                    var requestResult: Any?
                    if (bounds != null && !view.M0(bounds, view.x)) {
                        // Intercepted with mode 1, this follows the library rule that
                        // initCancellability must run before invokeOnCancellation or getResult are
                        // used.
                        val continuation = CancellableContinuationImpl<Any?>(intercepted(), 1)
                        continuation.initCancellability()
                        val request = w.g_2(boundsSource, continuation)
                        val requests = view.t
                        val queue = requests.a
                        val current = boundsSource.invoke() as n1.c_2?
                        if (current == null) {
                            // If the bounds became null since the first check, the continuation is
                            // resumed at once. getResult then returns a value instead of
                            // COROUTINE_SUSPENDED, and the body does not suspend.
                            continuation.resumeWith(Result.success(Unit))
                        } else {
                            continuation.invokeOnCancellation(r0.x3(15, requests, request))
                            val range = o3.a_2.v(0, queue.e)
                            val first = range.c
                            var index = range.d
                            var inserted = false
                            // Scans queued requests from range.d down to range.c. The new request
                            // goes right after the first entry, counting from the high end, for
                            // which current.e(other) equals current. If no entry matches, it goes
                            // to position 0.
                            if (first <= index) {
                                while (true) {
                                    val other = (queue.c[index] as w.g_2).a.invoke() as n1.c_2?
                                    if (other != null) {
                                        val intersection = current.e(other)
                                        if (intersection == current) {
                                            index++
                                            queue.a(index, request)
                                            inserted = true
                                            break
                                        }
                                        if (intersection != other) {
                                            val cause = CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call"
                                            )
                                            var cancelIndex = queue.e - 1
                                            if (cancelIndex <= index) {
                                                while (true) {
                                                    (queue.c[index] as w.g_2).b.cancel(cause)
                                                    if (cancelIndex == index) {
                                                        break
                                                    }
                                                    cancelIndex++
                                                }
                                            }
                                        }
                                    }
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            if (!inserted) {
                                queue.a(0, request)
                            }
                            // view.N0() is called only when view.y_3 is false, after the request
                            // is already queued.
                            if (!view.y_3) {
                                view.N0()
                            }
                        }
                        // getResult yields COROUTINE_SUSPENDED while the request is still pending.
                        // Any other result is treated as Unit, because nothing else is read from
                        // it.
                        requestResult = continuation.getResult()
                        if (requestResult !== COROUTINE_SUSPENDED) {
                            requestResult = Unit
                        }
                    } else {
                        requestResult = Unit
                    }
                    if (requestResult === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            // Wraps the firstArg callback, the text received as the call argument and the
            // secondArg function into a CallbackTask tagged 18, then awaits UiHelper.runTask.
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val text = receiver as String
                    val task = CallbackTask(firstArg as Function1<*, *>, text, secondArg as Function0<*>, 18)
                    // Cleared before suspending because the resumed path reads nothing from
                    // receiver.
                    receiver = null
                    label = 1
                    if (callSuspending { UiHelper.runTask(task) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Waits 500 ms and then calls m1.p_2.b on the captured target. A failure from the
            // delay, including cancellation, or from b itself is caught rather than thrown, so the
            // body still ends with Unit, and b is not called after a failed delay.
            3 -> {
                var failure: Throwable? = null
                val target: m1.p_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = firstArg as m1.p_2
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    result.throwOnFailure()
                    target = secondArg as m1.p_2
                    try {
                        receiver = null
                        // Target is copied into firstArg because the resumed path reads it from
                        // there and not from secondArg.
                        firstArg = target
                        label = 1
                        if (callSuspending { delay(500L) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        m1.p_2.b(target)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // the failure result is not used
                    Result.failure<Unit>(failure)
                }
                return Unit
            }
            // Same pattern as case 3, but with a 10000 ms (10 s) delay, after which the captured
            // state is set to true. A cancelled delay leaves the state unchanged.
            4 -> {
                var failure: Throwable? = null
                val state: v0.y0_2<Any?>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    state = firstArg as v0.y0_2<Any?>
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    result.throwOnFailure()
                    state = secondArg as v0.y0_2<Any?>
                    try {
                        receiver = null
                        firstArg = state
                        label = 1
                        if (callSuspending { delay(10000L) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        state.setValue(true)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // the failure result is not used
                    Result.failure<Unit>(failure)
                }
                return Unit
            }
            // Stores the value produced by h0.b1_2.w(manager) into the state. When w suspends, the
            // state travels in firstArg and the value arrives as the resume Result.
            5 -> {
                val value: Any?
                val state: v0.y0_2<Any?>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    state = firstArg as v0.y0_2<Any?>
                    result.throwOnFailure()
                    value = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    state = receiver as v0.y0_2<Any?>
                    val manager = secondArg as l0.o1_2
                    firstArg = state
                    label = 1
                    value = callSuspending { h0.b1_2.w(manager) }
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                state.setValue(value)
                return Unit
            }
            // Starts session.a(node, view) and always reports suspension. A later resume with a
            // success value throws KotlinNothingValueException, so this body can end only by
            // failure or cancellation.
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    throw KotlinNothingValueException()
                }
                result.throwOnFailure()
                val session = receiver as g6.s2_2
                val node = firstArg as j0.r_2
                val view = secondArg as h2.r2_2
                label = 1
                callSuspending { session.a(node, view) }
                return COROUTINE_SUSPENDED
            }
            // Collects the flow built from the receiver. collectLatest invokes the template block
            // per emitted value: each call goes through create, which puts the value in receiver
            // of a fresh case-6 copy. A newer value cancels the copy still running for the
            // previous one.
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val flow = v0.x_2.t(e0.b_2(receiver as h2.o1_2, 13)) as Flow<Any?>
                    // Null completion makes this a template only. Its firstArg and secondArg
                    // become the node and view seen by every case-6 copy.
                    val block = SuspendBlock(firstArg, secondArg, null, 6)
                    label = 1
                    if (callSuspending { flow.collectLatest(block as suspend (Any?) -> Unit) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached when collection returns, either directly or after a successful resume;
                // both are turned into this error.
                throw IllegalStateException("Interceptors flow should never terminate.")
            }
            // Creates an h2.n1_2 session from the view, a new empty AtomicReference and the
            // secondArg value, then runs the firstArg suspend function with that session. Any
            // normal completion ends in KotlinNothingValueException.
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val view = receiver as h2.r2_2
                    val reference = AtomicReference<Any?>(null)
                    val session = h2.n1_2(view, reference, secondArg as h2.o1_2)
                    val block = firstArg as Function2<Any?, Any?, Any?>
                    label = 1
                    // Passing this as the continuation makes the function's completion re-enter
                    // this branch with label 1.
                    if (block.invoke(session, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                throw KotlinNothingValueException()
            }
            // Drains the channel in secondArg. For each element it clears the h2.d2_2.b flag and,
            // when pending changes are reported, calls f1.m_2.a(). The element value itself is
            // discarded.
            9 -> {
                val resumed = label != 0
                if (resumed && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On first entry a failed Result is rethrown before the channel is touched. On
                // resume the check runs inside the try block, so the channel is cancelled with
                // that failure.
                if (!resumed) {
                    result.throwOnFailure()
                }
                val channel: ReceiveChannel<*> =
                    if (resumed) receiver as ReceiveChannel<*> else secondArg as Channel<*>
                try {
                    val iterator: ChannelIterator<*>
                    var hasNext: Any?
                    if (resumed) {
                        iterator = firstArg as ChannelIterator<*>
                        result.throwOnFailure()
                        hasNext = result.getOrNull()
                    } else {
                        // Channel and iterator are saved before every hasNext call, because after
                        // a suspension the branch restarts from the top and must pick up the same
                        // iterator.
                        iterator = channel.iterator()
                        receiver = channel
                        firstArg = iterator
                        label = 1
                        hasNext = callSuspending { iterator.hasNext() }
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // hasNext returning false means the channel is closed and empty, which leads
                    // to the normal cancelConsumed(null) exit.
                    while (hasNext as Boolean) {
                        iterator.next()
                        h2.d2_2.b.set(false)
                        // checks under the lock whether pending changes have to be applied
                        val pending = synchronized(f1.m_2.c) {
                            val changes = f1.m_2.j.h
                            changes != null && changes.h()
                        }
                        // f1.m_2.a() runs after the synchronized block, so it is called without
                        // f1.m_2.c held.
                        if (pending) {
                            f1.m_2.a()
                        }
                        receiver = channel
                        firstArg = iterator
                        label = 1
                        hasNext = callSuspending { iterator.hasNext() }
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure, including cancellation while waiting in hasNext, cancels the
                    // channel with that cause before being rethrown.
                    channel.cancelConsumed(e)
                    throw e
                }
                channel.cancelConsumed(null)
                return Unit
            }
            // Collects the flow built from firstArg with an h0.g1_2 collector of kind 1 bound to
            // secondArg and the scope received as the call argument. The body finishes when
            // collection returns.
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope
                    val flow = v0.x_2.t(l0.q0_2(firstArg as v0.m2_2<*>, 1))
                    val collector = h0.g1_2(1, secondArg as t.b_2, scope)
                    label = 1
                    if (callSuspending { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Decides which toolbar actions exist for the field managed by manager, computes the
            // rectangle around the selection, and passes both to the toolbar. The clipboard check
            // is the only step that can resume here.
            11 -> {
                var endPosition = 0L
                val manager = secondArg as l0.o1_2
                val selectionAction: l0.m1_2?
                val editAction: l0.m1_2?
                var pasteAction: l0.m1_2? = null
                var clipEntry: Any? = null
                var clipRead = false
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    editAction = firstArg as l0.m1_2?
                    selectionAction = receiver as l0.m1_2?
                    result.throwOnFailure()
                    clipEntry = result.getOrNull()
                    clipRead = true
                } else {
                    result.throwOnFailure()
                    // Nothing is shown when manager.i() is false, or when field state exists and
                    // its q value is false.
                    if (!manager.i()) {
                        return Unit
                    }
                    val fieldState = manager.d
                    if (fieldState != null && !(fieldState.q.getValue() as Boolean)) {
                        return Unit
                    }
                    val isPassword = manager.f is w2.q_2
                    // Action kinds 1 and 2 require r2.m0.b of the selection to be false, and
                    // neither is offered when manager.f is a w2.q_2. Kind 2 also requires
                    // manager.h().
                    selectionAction = if (!r2.m0.b(manager.k().b) && !isPassword) l0.m1_2(manager, 1) else null
                    editAction = if (!r2.m0.b(manager.k().b) && manager.h() && !isPassword) {
                        l0.m1_2(manager, 2)
                    } else {
                        null
                    }
                    if (manager.h()) {
                        val clipboard = manager.h
                        if (clipboard != null) {
                            receiver = selectionAction
                            firstArg = editAction
                            label = 1
                            // The platform clip is read synchronously. A null clip leaves
                            // clipEntry null, so no paste action is offered.
                            val primaryClip = (clipboard as h2.h).a.a.primaryClip
                            clipEntry = if (primaryClip != null) h2.p1_2(primaryClip) else null
                            if (clipEntry === COROUTINE_SUSPENDED) {
                                // Set only after a clipboard read, so without a clipboard or when
                                // manager.h() is false, the paste action stays null.
                                return COROUTINE_SUSPENDED
                            }
                            clipRead = true
                        }
                    }
                }
                if (clipRead) {
                    val clip = clipEntry as h2.p1_2?
                    if (clip != null && clip.a.description.hasMimeType("text/*")) {
                        pasteAction = l0.m1_2(manager, 3)
                    }
                }
                // Kind 4 is offered only when r2.m0.c of the selection differs from the text
                // length. Kind 0 requires manager.h() together with r2.m0.b being true.
                val selectAllAction =
                    if (r2.m0.c(manager.k().b) != manager.k().a.d.length) l0.m1_2(manager, 4) else null
                val collapsedAction = if (manager.h() && r2.m0.b(manager.k().b)) l0.m1_2(manager, 0) else null
                val toolbar = manager.j
                if (toolbar != null) {
                    val fieldState = manager.d
                    val rect: n1.c_2
                    // The computed rectangle is used only when field state exists and its p flag
                    // is false. Otherwise n1.c_2.e is passed.
                    if (fieldState != null) {
                        var visibleState: h0.f1_2? = null
                        if (!fieldState.p) {
                            visibleState = fieldState
                        }
                        if (visibleState != null) {
                            // manager.k().b packs two Ints: the high 32 bits and the low 32 bits.
                            // For example, (3 shl 32) or 7 gives 3 and 7. Each half is mapped
                            // through manager.b.p before use.
                            val startOffset = manager.b.p((manager.k().b shr 32).toInt())
                            val endOffset = manager.b.p((manager.k().b and 0xffffffffL).toInt())
                            val startCoordinates = manager.d?.c()
                            // Positions come back as Longs packing two Float bit patterns, with x
                            // in the high half and y in the low half. A missing coordinates object
                            // leaves the position at 0L, which decodes as (0.0f, 0.0f).
                            val startPosition = if (startCoordinates != null) {
                                startCoordinates.Q(manager.j(true))
                            } else {
                                0L
                            }
                            val endCoordinates = manager.d?.c()
                            if (endCoordinates != null) {
                                endPosition = endCoordinates.Q(manager.j(false))
                            }
                            val startTopCoordinates = manager.d?.c()
                            val startTop: Float
                            if (startTopCoordinates != null) {
                                val layoutResult = visibleState.d()
                                val lineTop = if (layoutResult != null) layoutResult.a.c(startOffset).b else 0.0f
                                // Packs x = 0f with the line top of the first offset as y,
                                // transforms it through Q, and keeps only the low half as the top
                                // edge. For example, a line top of 12.0f whose transformed y is
                                // 40.0f yields 40.0f.
                                startTop = Float.fromBits(
                                    (startTopCoordinates.Q(
                                        (0.0f.toRawBits().toLong() shl 32) or
                                            (lineTop.toRawBits().toLong() and 0xffffffffL)
                                    ) and 0xffffffffL).toInt()
                                )
                            } else {
                                startTop = 0.0f
                            }
                            val endTopCoordinates = manager.d?.c()
                            val endTop: Float
                            if (endTopCoordinates != null) {
                                val layoutResult = visibleState.d()
                                val lineTop = if (layoutResult != null) layoutResult.a.c(endOffset).b else 0.0f
                                val zeroBits = 0.0f.toRawBits().toLong()
                                endTop = Float.fromBits(
                                    (endTopCoordinates.Q(
                                        (lineTop.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32)
                                    ) and 0xffffffffL).toInt()
                                )
                            } else {
                                endTop = 0.0f
                            }
                            // The rectangle spans the smaller and larger x of the two positions,
                            // the smaller of the two transformed line tops, and the larger of the
                            // two y values. For example, x of 30 and 10 gives left 10 and right
                            // 30.
                            val startX = (startPosition shr 32).toInt()
                            val startXValue = Float.fromBits(startX)
                            val endX = (endPosition shr 32).toInt()
                            val left = Math.min(startXValue, Float.fromBits(endX))
                            val right = Math.max(Float.fromBits(startX), Float.fromBits(endX))
                            val top = Math.min(startTop, endTop)
                            val bottom = Math.max(
                                Float.fromBits((startPosition and 0xffffffffL).toInt()),
                                Float.fromBits((endPosition and 0xffffffffL).toInt())
                            )
                            // The bottom is extended by 25 times visibleState.a.g.b(), added to
                            // the larger y.
                            val paddedBottom = visibleState.a.g.b() * 25 + bottom
                            rect = n1.c_2(left, top, right, paddedBottom)
                        } else {
                            rect = n1.c_2.e
                        }
                    } else {
                        rect = n1.c_2.e
                    }
                    (toolbar as h2.v0_2).a(rect, selectionAction, pasteAction, editAction, selectAllAction, collapsedAction)
                }
                return Unit
            }
            // When the list held by firstArg has more than one entry, awaits transition.o with the
            // fraction from secondArg.j() and the second-to-last entry. For a list of 3, that is
            // index 1. With 0 or 1 entries, nothing runs.
            12 -> {
                val entries = firstArg as v0.y0_2<*>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    if ((entries.getValue() as List<*>).size > 1) {
                        val entry = (entries.getValue() as List<*>)[(entries.getValue() as List<*>).size - 2] as m4.e_2
                        val transition = receiver as t.w0_2
                        val fraction = (secondArg as v0.c1_2).j()
                        label = 1
                        if (callSuspending { transition.o(fraction, entry) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }
            // Collects the flow held in x.i_2's a with an h0.g1_2 collector of kind 3 bound to
            // secondArg and the scope received as the call argument.
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope
                    val interactions = (firstArg as x.i_2).a
                    val collector = h0.g1_2(3, secondArg as q0.a_2, scope)
                    label = 1
                    if (callSuspending { interactions.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Collects the same kind of flow with an r0.p1_2 collector of kind 0. Each run gets
            // its own empty ArrayList, so nothing collected survives between runs.
            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope
                    val collected = ArrayList<Any?>()
                    val interactions = (firstArg as x.i_2).a
                    val collector = r0.p1_2(collected, scope, secondArg as r0.t1_2, 0)
                    label = 1
                    if (callSuspending { interactions.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Collects the flow built from s.n_2(transition, 0), handing the received scope, the
            // transition and the captured state to an r0.p1_2 collector of kind 1.
            15 -> {
                val transition = secondArg as t.n1_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as v0.n1_2
                    val flow = v0.x_2.t(s.n_2(transition, 0))
                    val collector = r0.p1_2(scope, transition, firstArg as v0.y0_2<*>, 1)
                    label = 1
                    if (callSuspending { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Runs the captured suspend function with the captured value. Only after it finishes
            // successfully, directly or on resume, is the scope in secondArg cancelled with
            // s0.c_2(). A failure skips the cancel.
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val block = firstArg as Function2<Any?, Any?, Any?>
                    val value = receiver
                    label = 1
                    if (block.invoke(value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (secondArg as CoroutineScope).cancel(s0.c_2())
                return Unit
            }
            // Collects the flow built from the firstArg function. previous starts with a null
            // element and is shared with the r0.p1_2 collector of kind 2 for this run only.
            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope
                    val previous = Ref.ObjectRef<Any?>()
                    val flow = v0.x_2.t(firstArg as Function0<*>)
                    val collector = r0.p1_2(previous, scope, secondArg as Function2<*, *, *>, 2)
                    label = 1
                    if (callSuspending { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Calls the captured three-argument suspend function with secondArg's n, the change
            // received as the call argument, and this as continuation, so its completion resumes
            // this branch.
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val change = receiver as s0.x_2
                    val block = firstArg as Function3<Any?, Any?, Any?, Any?>
                    val scope = (secondArg as s0.n_2).n
                    label = 1
                    if (block.invoke(scope, change, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Like case 18, but the call argument is a Pair: its first part must be an s0.x_2
            // change, and its second part is passed on unchanged as an extra argument.
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val pair = receiver as Pair<*, *>
                    val change = pair.first as s0.x_2
                    val extra = pair.second
                    val block = firstArg as Function4<Any?, Any?, Any?, Any?, Any?>
                    val scope = (secondArg as s0.n_2).n
                    label = 1
                    if (block.invoke(scope, change, extra, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Calls d on the lazily created f1.x_2 with the transition, then awaits the
            // transition's mutex j. While it is held, d is set from c(), any waiting continuation
            // i is resumed with c(), and i is cleared. Transition and mutex are saved before the
            // lock attempt because a resumed entry reads them from the fields.
            20 -> {
                var transition = secondArg as g1.a_2
                val mutex: Mutex
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    transition = firstArg as g1.a_2
                    mutex = receiver as Mutex
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val seekable = transition as t.w0_2
                    ((t.q1_2.a_3 as Lazy<*>).value as f1.x_2).d(seekable, t.g1_2.g, seekable.g)
                    mutex = seekable.j
                    receiver = mutex
                    firstArg = transition
                    label = 1
                    if (callSuspending { mutex.lock(null) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                try {
                    (transition as t.w0_2).d = transition.c()
                    val waiting = (transition as t.w0_2).i
                    waiting?.resumeWith(Result.success(transition.c()))
                    (transition as t.w0_2).i = null
                } finally {
                    // The finally block releases the mutex even when resuming the waiting
                    // continuation throws.
                    mutex.unlock(null)
                }
                return Unit
            }
            // Label 0 asks the observer through b() whether anything is pending. A true answer
            // ends the body. Otherwise it computes the changes and, with label 2, awaits the
            // observer's update. Re-entry with label 2 means the update finished, so the held lock
            // is released whether the update succeeded or failed.
            21 -> {
                val observer: t4.y_2
                val ready: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        observer = receiver as t4.y_2
                        receiver = observer
                        label = 1
                        ready = callSuspending { observer.b() }
                        if (ready === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        observer = receiver as t4.y_2
                        result.throwOnFailure()
                        ready = result.getOrNull()
                    }
                    2 -> {
                        val heldLock = firstArg as ReentrantLock
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            heldLock.unlock()
                            throw e
                        }
                        heldLock.unlock()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (ready as Boolean) {
                    return Unit
                }
                val owner = secondArg as t4.g0_2
                val tracker = owner.g
                val lock = tracker.e
                // Lock e is taken before the state lock a and stays held until the update below
                // completes. Every early exit and every caught failure releases it first.
                lock.lock()
                val actions: Array<t4.j_2?>?
                try {
                    val stateLock = tracker.a
                    stateLock.lock()
                    try {
                        // The flag d gates the scan and is reset so that the same changes are not
                        // reported twice. A slot counts as active when its counter in b is above
                        // 0. For example, b = [2, 0] with c = [false, false] gives [ADD, NO_OP]
                        // and sets c to [true, false].
                        if (tracker.d) {
                            tracker.d = false
                            val length = tracker.b.size
                            val changes = arrayOfNulls<t4.j_2>(length)
                            var changed = false
                            for (i in 0 until length) {
                                val active = tracker.b[i] > 0L
                                val states = tracker.c
                                val action: t4.j_2
                                if (active != states[i]) {
                                    states[i] = active
                                    action = if (active) t4.j_2.ADD else t4.j_2.REMOVE
                                    changed = true
                                } else {
                                    action = t4.j_2.NO_OP
                                }
                                changes[i] = action
                            }
                            // With no slot changed, actions is null and the body finishes without
                            // calling the observer.
                            actions = if (!changed) null else changes
                        } else {
                            actions = null
                        }
                    } finally {
                        stateLock.unlock()
                    }
                } catch (e: Throwable) {
                    lock.unlock()
                    throw e
                }
                if (actions == null || actions.isEmpty()) {
                    lock.unlock()
                    return Unit
                }
                val applied: Any?
                try {
                    val block = t4.f0_2(actions, owner, observer, null)
                    // tracker and lock are saved with label 2 so that the resumed entry can find
                    // the lock it must release.
                    receiver = tracker
                    firstArg = lock
                    label = 2
                    // the lock stays held while the update runs
                    applied = callSuspending { observer.a(t4.x_2.IMMEDIATE, block) }
                } catch (e: Throwable) {
                    lock.unlock()
                    throw e
                }
                if (applied === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                lock.unlock()
                return Unit
            }
            // Awaits source.a(interaction) and then disposes the optional handle from secondArg. A
            // failure from a rethrows before dispose runs, so the handle is left undisposed.
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = receiver as x.i_2
                    val interaction = firstArg as x.h
                    label = 1
                    if (callSuspending { source.a(interaction) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val handle = secondArg as DisposableHandle?
                handle?.dispose()
                return Unit
            }
            // Deletes the line break at the captured line and then calls the callback with the
            // preceding line number: a line of 5 gives 4. Only Exception failures are caught, and
            // a null line surfaces as a NullPointerException here. Any caught failure shows a
            // message built with the "#onDeleteNewLine err: " prefix and is logged.
            23 -> {
                val line = firstArg as Int?
                var failure: Exception? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.throwOnFailure()
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    result.throwOnFailure()
                    val editor = receiver as FileEditorState
                    try {
                        val index: Int = line!!
                        // Cleared before suspending, since after deleteNewLine only firstArg and
                        // secondArg are read.
                        receiver = null
                        label = 1
                        if (callSuspending { editor.deleteNewLine(index) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // The callback runs only when deletion finished without an exception.
                if (failure == null) {
                    try {
                        val onLineChanged = secondArg as Function1<Any?, Any?>
                        val previousLine = line!! - 1
                        onLineChanged.invoke(previousLine)
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure != null) {
                    a2.r_2.x(a2.r_2.i("#onDeleteNewLine err: ", failure.localizedMessage, "msg"))
                    a2.r_2.r(failure, "#onDeleteNewLine err: ", AppLogger, "FileEditor")
                }
                return Unit
            }
            // Awaits editor.applyText with the captured text and a HolderTask tagged 19 that wraps
            // the captured holder.
            24 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val editor = receiver as FileEditorState
                    val text = firstArg as String
                    val holder = secondArg as Holder
                    val callback = HolderTask(holder, 19)
                    receiver = null
                    label = 1
                    if (callSuspending { editor.applyText(text, callback) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Starts uc.g_2(source) in the received scope first and then awaits w.r1_2.c on the
            // pointer scope with an h0.l1_2 handler. UNDISPATCHED runs the launched block in the
            // current thread until its first suspension, before the handler is created.
            25 -> {
                val source = secondArg as uc.h
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope
                    scope.launch(
                        start = CoroutineStart.UNDISPATCHED,
                        block = uc.g_2(source, null) as suspend CoroutineScope.() -> Unit
                    )
                    val pointerScope = firstArg as a2.e0_2
                    val handler = h0.l1_2(source, scope, null, 2)
                    receiver = null
                    label = 1
                    if (callSuspending { w.r1_2.c(pointerScope, handler) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Never suspends. It launches two children in the received scope, IndexedTask and
            // b0.y_2, both with the same index and state. The Job of the second launch is returned
            // as the body's result, instead of Unit.
            26 -> {
                val scope = receiver as CoroutineScope
                result.throwOnFailure()
                val index = label
                val state = firstArg as n.q_2
                scope.launch(block = IndexedTask(index, state, null) as suspend CoroutineScope.() -> Unit)
                return scope.launch(
                    block = b0.y_2(index, null, state, secondArg as uc.k) as suspend CoroutineScope.() -> Unit
                )
            }
            27 -> {
                return runInvoke(result)
            }
            28 -> {
                return collectFlow(result)
            }
            else -> {
                // Last branch, used for caseId 29 and any unlisted value: it awaits source.a() and
                // stores its value in the shared ObjectRef. The ref is kept in receiver across a
                // suspension so the resumed value lands in the same object.
                val value: Any?
                val target: Ref.ObjectRef<Any?>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = receiver as Ref.ObjectRef<Any?>
                    result.throwOnFailure()
                    value = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    target = firstArg as Ref.ObjectRef<Any?>
                    val source = secondArg as v4.q_2
                    receiver = target
                    label = 1
                    value = callSuspending { source.a() }
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                target.element = value
                return Unit
            }
        }
    }

    /**
     * Case 27: calls the ScopeTask with the scope, the state and this as its continuation. It
     * always reports suspension, so the body ends with Unit only when that continuation is resumed
     * with success.
     */
    private fun runInvoke(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            return Unit
        }
        result.throwOnFailure()
        val scope = receiver as CoroutineScope
        val task = firstArg as ScopeTask
        val state = secondArg as v0.v0_2
        label = 1
        task.invoke(scope, state, this)
        return COROUTINE_SUSPENDED
    }

    /**
     * Case 28: collects the flow in the caller's context when firstArg is EmptyCoroutineContext,
     * otherwise inside withContext using that context. The two routes set labels 1 and 2, and the
     * resumed entry accepts either of them.
     */
    private fun collectFlow(result: Result<Any?>): Any? {
        val flow = secondArg as Flow<Any?>
        val context = firstArg as CoroutineContext
        if (label == 0) {
            result.throwOnFailure()
            val scope = receiver as v0.n1_2
            if (context == EmptyCoroutineContext) {
                // A v0.j2_2 collector of kind 0 bound to the received scope handles each value
                // when no context switch is needed.
                val collector = v0.j2_2(scope, 0)
                label = 1
                if (callSuspending { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                // In the switching route, the whole collection is wrapped in v0.k2_2, so it runs
                // inside the given context and withContext returns only after it ends.
                val block = v0.k2_2(flow, scope, null, 0)
                label = 2
                if (callSuspending { withContext(context, block as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } else {
            if (label != 1 && label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        }
        return Unit
    }
}
