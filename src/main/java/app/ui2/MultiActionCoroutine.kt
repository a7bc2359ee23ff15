/*
 * Packs many unrelated suspend actions into one function object. The private primary constructor
 * stores a kind code and up to four untyped slots. The public constructors fill those slots in
 * fixed positions for particular kinds, and invoke switches on the kind, casting the slots and its
 * argument back to the types that branch expects. Some branches ignore the argument, while others
 * read it as a scope, repository, list or editor. Each kind code must be paired with the slot
 * layout its branch casts, or invoke fails with a ClassCastException.
 */
package app.ui2

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import app.callbacks.AppLogger
import app.callbacks.PathUtil
import app.callbacks.DbContainer
import app.callbacks.ScopedCoroutine
import app.callbacks.UIHelper
import app.core.ErrorLog
import app.data.RepoEntity
import app.files.FileBrowserState
import app.git.PushResult
import app.model.ItemConfig
import app.model.LinePosition
import r8.Ref as CommitRef
import app.pagecache.LinePosition as CommitMode
import app.pagecache.EditorState
import app.repo.RepoLauncher
import app.util.Throwables
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * The suppression covers invoke, where slots are cast to generic function and state types chosen
 * by kind.
 */
@Suppress("UNCHECKED_CAST")
class MultiActionCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Leaves third null, which suits kinds whose branch never reads third, such as 2, 6, 8, 11, 12
     * and the default.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, null, fourth)

    /**
     * Needed for kinds 3 and 7, whose branches also read third.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * Kind 9 stores the target in third, so invoke can compare it with the animatable's current
     * target before animating.
     */
    constructor(
        target: Any?,
        animatable: Animatable<*, *>,
        animationSpec: MutableState<*>,
        listener: MutableState<*>,
    ) : this(9, animatable, animationSpec, target, listener)

    /**
     * Kind 5 leaves first null and keeps the scope in second.
     */
    constructor(scope: CoroutineScope, browser: FileBrowserState, lastPosition: MutableState<*>) :
        this(5, null, scope, browser, lastPosition)

    constructor(browser: FileBrowserState, name: String, onDone: () -> Any?) :
        this(1, browser, null, name, onDone)

    /**
     * Kind 0 sets only fourth, and invoke supplies the list of push results as its argument.
     */
    constructor(commitRef: CommitRef) : this(0, null, null, null, commitRef)

    /**
     * Kind 4 requires invoke's argument to be the CoroutineScope that createValue receives.
     */
    constructor(
        createValue: (CoroutineScope) -> Any?,
        holder: AtomicReference<*>,
        block: suspend (Any?) -> Any?,
    ) : this(4, createValue, holder, null, block)

    constructor(toolingState: MutableState<*>, transition: t.d0_2) :
        this(10, null, toolingState, null, transition)

    /**
     * Kind 1 returns whether a selection was made and kind 4 returns the block's result. Kinds 6
     * and 10 never return normally. The other branches shown return Unit.
     */
    override suspend fun invoke(param: Any?): Any? = when (kind) {
        0 -> runTagPush(param as List<*>, fourth as CommitRef)
        1 -> runSaveIfChanged(first as FileBrowserState, third as String, fourth as () -> Any?)
        2 -> runCreateFromFile(
            param as RepoEntity,
            first as suspend (Any?, RepoEntity) -> Any?,
            second as Context,
            fourth as ItemConfig
        )
        3 -> runDelayedInvoke(first as CoroutineScope, second as List<*>, third as b0.c0_2, fourth as (Any?) -> Any?)
        4 -> runWithJob(
            param as CoroutineScope,
            first as (CoroutineScope) -> Any?,
            second as AtomicReference<Any?>,
            fourth as suspend (Any?) -> Any?
        )
        5 -> runRestoreScroll(second as CoroutineScope, third as FileBrowserState, fourth as MutableState<*>)
        6 -> runInputSession(param as h2.r2_2, first as (Any?) -> Any?, second as j0.c_2, fourth as j0.m_2)
        7 -> runCapture(first as n2.d_2, second as ScrollCaptureSession, third as Rect, fourth as Consumer<Rect>)
        8 -> runStateUpdate(param as CoroutineScope, first as t.w0_2, second as m4.e_2, fourth as t.n1_2)
        9 -> runAnimatable(
            third,
            first as Animatable<Any?, *>,
            second as State<AnimationSpec<Any?>>,
            fourth as State<((Any?) -> Any?)?>
        )
        10 -> runFlowLoop(param as CoroutineScope, second as MutableState<*>, fourth as t.d0_2)
        11 -> runCoroutineWithContext(
            param as CoroutineScope,
            first as t4.q_2,
            second as CancellableContinuation<Any?>,
            fourth as t4.r_2
        )
        12 -> runPushAfterDelay(param as EditorState, first as LinePosition, second as (Int) -> Any?, fourth as MutableState<String>)
        else -> runDefault(param as CoroutineScope, first as w.h, second as w.k2_2, fourth as w.c_2)
    }

    /**
     * Builds three reports from the same push results: a one-line tag naming the remotes, a
     * message list saved against the repository, and the same list with full stack traces written
     * to the log. Null entries are skipped, but the summary count uses the whole list size. For
     * results from remotes a and b, the tag reads "2 remotes are push failed: a, b".
     */
    private suspend fun runTagPush(remotes: List<*>, commitRef: CommitRef) {
        val summary = "${remotes.size} remotes are push failed"
        val buffTag = StringBuilder("$summary: ")
        val errSb = StringBuilder("$summary:\n")
        val debugSb = StringBuilder("$summary:\n")

        for (i in 0 until remotes.size) {
            val remote = remotes.getOrNull(i) as PushResult? ?: continue
            val error = remote.error
            val remoteName = remote.remoteName
            buffTag.append(remoteName)
            buffTag.append(", ")
            errSb.append("remoteName='$remoteName', err=${error.localizedMessage}")
            errSb.append("\n----------\n")
            debugSb.append("remoteName='$remoteName', err=${Throwables.stackTraceText(error)}")
            debugSb.append("\n----------\n")
        }

        // Strips the trailing ", " after the last name. With an empty list the text ends in ": ",
        // so nothing is removed.
        val tag = buffTag.removeSuffix(", ").toString()
        ErrorLog.report(tag)

        // commitRef must hold a RepoEntity here, and its id keys the saved error.
        val repoId = (commitRef.get() as RepoEntity).id
        // The last separator is dropped and two newlines are appended, so the saved text ends in a
        // blank line.
        val errMsg = "${errSb.removeSuffix("\n----------\n")}\n\n"
        DbContainer.saveError(repoId, errMsg)

        val debugMsg = "#TagFetchPushDialog: ${debugSb.removeSuffix("\n----------\n")}\n\n"
        AppLogger.log("TagListScreen", debugMsg)
    }

    /**
     * Resolves name against the parent directory of the browser's canonical path. onDone runs only
     * when that path is already the loaded selection or select succeeds. Otherwise false is
     * returned without calling it.
     */
    private suspend fun runSaveIfChanged(browser: FileBrowserState, name: String, onDone: () -> Any?): Boolean {
        // A root path has no parent, so the empty string is passed to PathUtil.resolve.
        val parentPath = File(browser.canonicalPath).canonicalFile.parent ?: ""
        val newPath = PathUtil.resolve(name, parentPath)
        if (browser.loadSelection()?.path == newPath) {
            onDone()
            return true
        }
        if (browser.select(newPath)) {
            onDone()
            return true
        }
        return false
    }

    private suspend fun runCreateFromFile(
        repo: RepoEntity,
        beforeOpen: suspend (Any?, RepoEntity) -> Any?,
        context: Context,
        config: ItemConfig,
    ) {
        // beforeOpen is awaited before the repository opens, so its work finishes first.
        beforeOpen(null, repo)
        RepoLauncher.open(context, config, null, repo)
    }

    private suspend fun runDelayedInvoke(
        scope: CoroutineScope,
        items: List<*>,
        state: b0.c0_2,
        onAction: (Any?) -> Any?,
    ) {
        // delay is cancellable, so cancellation in these 200 ms means UIHelper is never called.
        delay(200L)
        UIHelper.handleItems(scope, items, state, WrappedCallback(6, onAction))
    }

    /**
     * Makes runs that share holder exclusive. Each run publishes its session, cancels and waits on
     * the replaced session's a, and then runs block with session.b. The finally step clears holder
     * only while it still holds this session, so a newer run's entry is never erased.
     */
    private suspend fun runWithJob(
        scope: CoroutineScope,
        createValue: (CoroutineScope) -> Any?,
        holder: AtomicReference<Any?>,
        block: suspend (Any?) -> Any?,
    ): Any? {
        val session = h1.t_2(scope.coroutineContext.job, createValue(scope))
        // getAndSet swaps atomically, so two runs starting together each see a different previous
        // session.
        val previous = holder.getAndSet(session) as h1.t_2?
        previous?.a?.cancelAndJoin()
        try {
            return block(session.b)
        } finally {
            // Clear the slot only while it still holds this session.
            while (!holder.compareAndSet(session, null) && holder.get() === session) {
            }
        }
    }

    private suspend fun runRestoreScroll(
        scope: CoroutineScope,
        browser: FileBrowserState,
        lastPosition: MutableState<*>,
    ) {
        val listState = browser.getListState()
        UIHelper.restoreScroll(scope, listState, lastPosition)
    }

    /**
     * The block is cast to return Nothing, so this call ends only by throwing.
     */
    private suspend fun runInputSession(
        session: h2.r2_2,
        onStart: (Any?) -> Any?,
        inputState: j0.c_2,
        inputModifier: j0.m_2,
    ): Nothing {
        coroutineScope(
            ScopedCoroutine(session, onStart, inputState, inputModifier, null) as suspend CoroutineScope.() -> Nothing
        )
    }

    /**
     * Copies the platform Rect edge by edge into an IntRect, passes it through n2.d_2.a and hands
     * the converted result to the consumer. For example, (0, 0, 100, 50) goes in as IntRect(0, 0,
     * 100, 50).
     */
    private suspend fun runCapture(
        callback: n2.d_2,
        session: ScrollCaptureSession,
        rect: Rect,
        consumer: Consumer<Rect>,
    ) {
        val captured = n2.d_2.a(callback, session, IntRect(rect.left, rect.top, rect.right, rect.bottom)) as IntRect
        consumer.accept(captured.toAndroidRect())
    }

    /**
     * Compares state.c's value with target. When they differ, work is handed to t.l0_2.a only if
     * state.e is set, and nothing happens otherwise. When they match, the fraction is animated
     * from its current value down to 0.
     */
    private suspend fun runStateUpdate(
        scope: CoroutineScope,
        state: t.w0_2,
        target: m4.e_2,
        transition: t.n1_2,
    ) {
        val currentState = state.c
        val fraction = state.h
        if (currentState.value != target) {
            val seekTransition = state.e
            if (seekTransition != null) {
                t.l0_2.a(state.k, t.q0_2(seekTransition, state, target, null))
            }
        } else {
            // The nanosecond total is divided by 1,000,000, so 500,000,000 ns becomes 500 ms.
            val durationMillis = (transition.l.value as Number).toLong() / 1000000
            val start = fraction.j()
            // The tween covers only the remaining share of the duration. A fraction of 0.4 over
            // 500 ms gives 200 ms, and a fraction of 0 gives a zero-length tween.
            val spec = tween<Float>((fraction.j() * durationMillis).toInt())
            animate(
                start,
                0.0f,
                animationSpec = spec,
                block = t.SeekAnimationLambda(scope, state, target, 28)
            )
        }
    }

    /**
     * Returns at once when target equals the animatable's target, so a repeated value does not
     * restart the animation. Otherwise it animates with the spec current at call time and then
     * passes the resulting value to the listener, if one is set.
     */
    private suspend fun runAnimatable(
        target: Any?,
        animatable: Animatable<Any?, *>,
        animationSpec: State<AnimationSpec<Any?>>,
        listener: State<((Any?) -> Any?)?>,
    ) {
        if (target == animatable.targetValue) {
            return
        }
        animatable.animateTo(target, animationSpec.value)
        // Skipped when animateTo is cancelled, because the cancellation is thrown out of
        // animateTo.
        listener.value?.invoke(animatable.value)
    }

    /**
     * Loops until cancelled or thrown out. Each pass builds a fresh frame callback that shares
     * durationScale and waits for the next frame. When the scale then reads 0, it suspends on a
     * snapshot flow instead of requesting another frame.
     */
    private suspend fun runFlowLoop(
        scope: CoroutineScope,
        toolingState: MutableState<*>,
        transition: t.d0_2,
    ): Nothing {
        // FloatRef gives the callback and this loop one shared mutable scale. It starts at 1, so
        // the first pass goes straight to a frame.
        val durationScale = Ref.FloatRef()
        durationScale.element = 1.0f
        while (true) {
            val frameCallback = c0.b0_2(toolingState, transition, durationScale, scope, 3)
            // A policy element in the context is not supported here and fails the cast.
            if (coroutineContext[h2.g2_2.c] != null) {
                throw ClassCastException()
            }
            // monotonicFrameClock throws IllegalStateException when the context has no frame
            // clock.
            coroutineContext.monotonicFrameClock.withFrameNanos(frameCallback as (Long) -> Any?)
            if (durationScale.element == 0.0f) {
                // Suspends until the first emitted value passes the t.c0_2 predicate, then the
                // loop resumes.
                snapshotFlow(e0.b_2(scope, 27) as () -> Any?)
                    .first(t.c0_2(2, null) as suspend (Any?) -> Boolean)
            }
        }
    }

    /**
     * Runs block on the scope's own dispatcher, adding a t4.v_2 element built from it and a
     * thread-local element from database.i set to that same context. It then resumes the waiting
     * continuation with the result. If block throws, the continuation is not resumed here.
     */
    private suspend fun runCoroutineWithContext(
        scope: CoroutineScope,
        database: t4.q_2,
        continuation: CancellableContinuation<Any?>,
        block: t4.r_2,
    ) {
        // The !! requires a dispatcher in the scope's context and throws NullPointerException
        // without one.
        val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
        val transactionContext = dispatcher + t4.v_2(dispatcher)
        val context = transactionContext + database.i.asContextElement(transactionContext)
        val result = withContext(context, block as suspend CoroutineScope.() -> Any?)
        continuation.resumeWith(Result.success(result))
    }

    /**
     * Cancellation during the 300 ms delay skips all three steps: reporting the line, moving the
     * editor and setting the marker string.
     */
    private suspend fun runPushAfterDelay(
        editor: EditorState,
        position: LinePosition,
        onLine: (Int) -> Any?,
        focusState: MutableState<String>,
    ) {
        delay(300L)
        val line = position.line
        onLine(line)
        editor.moveTo(line, CommitMode.CUSTOM)
        focusState.value = "hideKeyboardForAWhile"
    }

    /**
     * Keeps node.y_3 true while the request runs through node.r.e at Default and requests.b
     * completes. The finally step resets node.y_3 and node.v on every exit and passes the outcome
     * to requests.a.
     */
    private suspend fun runDefault(
        scope: CoroutineScope,
        node: w.h,
        scrollTarget: w.k2_2,
        request: w.c_2,
    ) {
        val requests = node.t
        var cancellation: CancellationException? = null
        val job = scope.coroutineContext.job
        try {
            node.y_3 = true
            node.r.e(u.v0_2.Default, ScopedCoroutine(scrollTarget, node, request, job, null, 10))
            requests.b()
        } catch (e: CancellationException) {
            // Only cancellation is recorded. Other exceptions still run the finally step, but
            // requests.a receives null.
            cancellation = e
            throw e
        } finally {
            node.y_3 = false
            requests.a(cancellation)
            node.v = false
        }
    }
}
