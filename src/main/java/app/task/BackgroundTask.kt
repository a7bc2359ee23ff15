/*
 * Bundles about thirty small suspend actions into one function object. The constructor captures up
 * to two values and an integer type code, and invoke(input) switches on that code, casting the
 * captured values and the call-time input to whatever the chosen branch needs. The same instance
 * can be passed wherever a suspend (Any?) -> Any? is expected, with its behaviour fixed when it is
 * constructed. Most branches return Unit, but one returns a Boolean and one returns an image
 * state, while several suspend until cancelled. The caller must pair each code with matching
 * captured values, because a mismatch fails only at run time with a ClassCastException.
 */
package app.task

import actions.ShareActions
import android.view.View
import animation.AnimationFactory
import animation.MotionSpec
import clip.ClipContent
import clipdata.ClipConverter
import collectors.ScopedCollector
import collectors.StateCollector
import com.catpuppyapp.puppygit.play.pro.R
import common.AlphaHolder
import common.CancelHandler
import common.FrameCallbackWrapper
import common.Logs
import common.PointerScope
import cursor.CursorBlink
import cursor.CursorController
import cursor.CursorFrame
import cursor.CursorSession
import cursor.CursorState
import diff.DiffViewModel
import diff.DragUpdater
import drag.DragValue
import drawer.SheetState
import editor.EditorChangeType
import app.pagecache.LinePosition as LocatePosition
import app.pagecache.EditorState as TextEditorState
import favorites.FilterModel
import filters.FilterStore
import focus.IndicationTarget
import frames.FrameClocks
import frames.RecomposeSession
import geometry.Bounds
import geometry.BoundsAnimator
import handlers.FlowPredicateTask
import handlers.InputHandler
import ignore.IgnoreSource
import image.ErrorState
import image.ImageDefaults
import image.ImagePainter
import image.PainterCallbacks
import image.SuccessState
import input.InputToken
import interaction.Interaction as InteractionEvent
import interaction.InteractionSource as InteractionHub
import interaction.Press as PressEvent
import interaction.Release as ReleaseEvent
import items.ShareItems
import layout.Scales
import loader.FetchTask
import loader.ImageFetcher
import logs.ErrorNotifier
import app.callbacks.AppLogger as MyLog
import platform.ClipboardAccess
import platform.FramePolicy
import platform.Keyboard
import platform.KeyboardController
import platform.PlatformSession
import platform.PointerIcons
import platform.SystemClipboard
import app.ime.InputService as TextInputService
import platform.ValueCollector
import platform.ViewTags
import platform.WindowStateSource
import popup.AnchoredPopup
import popup.FrameNoop
import prefs.LazyHolder
import request.ImageLoadRequest
import request.LoadFailure
import request.LoadResult
import request.LoadSuccess
import scroll.ScrollHandle
import share.ShareTarget
import sizing.ScaleMode
import sizing.SizePrecision
import r8.Ref as StateHolder
import store.PrefStore
import sync.SetLoader
import ui.TapGestures
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// Runs one of several small coroutine tasks chosen by taskType; tasks that take an input get it through invoke.
class BackgroundTask(
    private val capturedReceiver: Any?,
    private val capturedArgument: Any?,
    private val taskType: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves capturedReceiver null, so this form suits only branches that ignore the receiver or
     * accept a null one, such as the Job? cast in ANIMATE_WAIT_FOR_AST_FLOW.
     */
    constructor(capturedArgument: Any?, taskType: Int) : this(null, capturedArgument, taskType)

    /**
     * input is whatever the caller passes at call time, and branches that work only on captured
     * values ignore it. Any code not matched below falls through to the drag-reset branch at the
     * end.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (taskType) {
            REPO_ATOMIC_FLAG_COLLECT -> {
                val handler = capturedArgument as ProgressHandler
                // An inactive handler gets nothing collected, and Unit returns at once.
                if (!handler.isActive()) {
                    return Unit
                }
                // Only onCompletion sets this flag, so the check below fails if onProgress returns
                // without ever running the flow built from the channel to its end.
                var collected = false
                // progressChannel must be non-null here or the !! throws. A flow from
                // consumeAsFlow can be collected only once, so onProgress must not collect it
                // twice.
                handler.onProgress(
                    handler.progressChannel!!.consumeAsFlow().onCompletion { collected = true }
                )
                check(collected) { "You must collect the progress flow" }
                Unit
            }
            IMPORT_INTERNAL_REPO_TASK -> {
                val shareFiles = capturedReceiver as ShareTarget
                val items = capturedArgument as ShareItems
                ShareActions.shareTo(shareFiles, items)
                Unit
            }
            IGNORE_FILES_ERROR_LOG -> {
                // input must be an Exception. Its localized message goes both to the log and to
                // the report keyed by the captured IgnoreSource's repoKey, and a null message
                // prints as "null" in both texts.
                val e = input as Exception
                val localizedMessage = e.localizedMessage
                Logs.error("err: $localizedMessage")
                val errMsg = "ignore files err: $localizedMessage"
                ErrorNotifier.report((capturedArgument as IgnoreSource).repoKey, errMsg)
                Unit
            }
            PROCESS_EACH_SNAPSHOT_FLOW -> {
                // The store is loaded before isEnabled is read, and the captured callback runs
                // only when that read reports enabled. holder.get() is called twice, so the check
                // reads whatever the second call returns.
                val holder = capturedReceiver as LazyHolder
                (holder.get() as PrefStore).load()
                if ((holder.get() as PrefStore).isEnabled()) {
                    (capturedArgument as () -> Unit).invoke()
                }
                Unit
            }
            LOAD_REPOS_AND_USER_INFO -> {
                val pointerScope = capturedReceiver as PointerScope
                // Wraps the captured StateHolder in a StateCollector with the code 1 and hands it
                // to tap detection on the captured pointer scope.
                val collector = StateCollector(capturedArgument as StateHolder, 1)
                TapGestures.detect(pointerScope, collector)
                Unit
            }
            INIT_REPO_INFO_DB -> {
                val session = input as PlatformSession
                val service = capturedArgument as TextInputService
                // This coroutine is never resumed. After the connection is opened and a fresh
                // InputToken is stored as pending, it stays suspended until cancelled, and then
                // CancelHandler runs with the session and service.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val sessionState = service.sessionState
                    val connection = sessionState.connection
                    connection.open()
                    sessionState.pendingToken.set(InputToken(sessionState, connection))
                    continuation.invokeOnCancellation(CancelHandler(16, session, service))
                }
            }
            REGISTER_SUPPORTED_VIEW_TRANSFORMS -> {
                val recomposer = capturedReceiver as RecomposeSession
                val view = capturedArgument as View
                try {
                    // Suspends until the recomposer's state flow emits a value that passes the
                    // predicate.
                    recomposer.stateFlow.first(FlowPredicateTask(2, null, 8))
                } finally {
                    // This runs even on cancellation, but it clears the view's composition-context
                    // tag only while that tag still points at this recomposer, so a context set
                    // there meanwhile is kept.
                    if (ViewTags.compositionContext(view) == recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            COLLECT_CORE_FLOW_FOREVER -> {
                val stateFlow = capturedReceiver as StateFlow<*>
                // StateFlow.collect never returns normally, so this branch forwards every value to
                // the captured window-state source until it is cancelled.
                stateFlow.collect(ValueCollector(capturedArgument as WindowStateSource, 0))
            }
            SCHEDULE_CLIPBOARD_SNAPSHOT -> {
                val scope = input as CoroutineScope
                // Runs once per frame while the scope is active. Each pass compares the popup's
                // stored screen location with the anchor view's current one.
                while (scope.isActive) {
                    if (coroutineContext[FramePolicy.KEY] != null) {
                        throw ClassCastException()
                    }
                    FrameClocks.clockOf(coroutineContext).awaitFrame(FrameNoop.INSTANCE)
                    val popup = capturedArgument as AnchoredPopup
                    val location = popup.locationOnScreen
                    // getLocationOnScreen refills the location array in place, so the old
                    // coordinates are read out first. For example, stored (100, 200) and an anchor
                    // now at (100, 230) differ in y, so updatePosition runs.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    // reposition only when the anchor moved on screen
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.updatePosition()
                    }
                }
                Unit
            }
            WAIT_FOR_AST_PROCESSING -> {
                // Waits for one frame before touching the cursor state. If changes() returns null,
                // the branch ends with Unit and collects nothing.
                FrameClocks.clockOf(coroutineContext).awaitFrame(FrameCallbackWrapper(CursorFrame.INSTANCE))
                val changes = (capturedReceiver as CursorState).changes() ?: return Unit
                changes.collect(ValueCollector(capturedArgument as CursorController, 1))
            }
            ANIMATE_WAIT_FOR_AST_FLOW -> {
                val blink = capturedArgument as CursorBlink
                // A previous blink loop, if any, is cancelled and joined first. Its finally has
                // therefore set alpha to 0 before this loop sets it to 1, so two loops never write
                // the same alpha.
                val previousJob = capturedReceiver as Job?
                previousJob?.cancelAndJoin()
                try {
                    blink.alpha.update(1f)
                    // With blinking off, the cursor stays fully visible until cancellation.
                    // Otherwise alpha alternates between 0 and 1 every 500 ms, one full cycle per
                    // second.
                    if (!blink.isBlinking) {
                        awaitCancellation()
                    }
                    while (true) {
                        delay(500)
                        blink.alpha.update(0f)
                        delay(500)
                        blink.alpha.update(1f)
                    }
                } finally {
                    // However the branch ends, cancellation included, the cursor is left hidden at
                    // alpha 0.
                    blink.alpha.update(0f)
                }
            }
            EMIT_BUFFERED_LIBRARY_ACTION -> {
                val session = capturedReceiver as CursorSession
                val handler = capturedArgument as InputHandler
                // Returns whatever the tracking call returns rather than Unit.
                PointerIcons.track(session, handler)
            }
            UPDATE_SELECTION_FROM_CLIPPED -> {
                val clipboard = capturedReceiver as ClipboardAccess
                // The content is converted to a clip entry first, and the cast below throws if the
                // captured access is not a SystemClipboard.
                val entry = ClipConverter.toClipEntry(capturedArgument as ClipContent)
                (clipboard as SystemClipboard).setClip(entry)
                Unit
            }
            CLEAR_FOCUS_AND_RUN_ACTION -> {
                val sheet = capturedReceiver as SheetState
                val drag = sheet.dragState
                // dragBy(0 - offset) brings the drag back to zero from wherever it is, so an
                // offset of 240 gives dragBy(-240). The sheet is then marked invisible, and only
                // after that does the captured Runnable run.
                drag.dragBy(0f - drag.offset)
                sheet.visibility.visible.value = false
                (capturedArgument as Runnable).run()
                Unit
            }
            COIL_EXECUTE -> {
                val painter = capturedArgument as ImagePainter
                val request = input as ImageLoadRequest
                // The painter's loader state must already hold an ImageFetcher. The request is
                // rebuilt with the painter as its target, so results come back to the painter.
                val fetcher = painter.loaderState.value as ImageFetcher
                val builder = ImageLoadRequest.newBuilder(request)
                builder.target = PainterCallbacks(painter)
                builder.resetResolved()
                val defined = request.defined
                // Values the caller set on the original request are kept, and only unset ones get
                // painter-based defaults. With no size source defined, the painter supplies the
                // size.
                if (defined.sizeSource == null) {
                    builder.sizeSource = PainterCallbacks(painter)
                    builder.resetResolved()
                }
                if (defined.scaleMode == null) {
                    val contentScale = painter.contentScale
                    val defaultSize = ImageDefaults.SIZE
                    // Only the fit and inside content scales give FIT, and every other content
                    // scale gives FILL.
                    builder.scaleMode =
                        if (contentScale != Scales.fit && contentScale != Scales.inside) ScaleMode.FILL else ScaleMode.FIT
                }
                // Any precision other than EXACT, including an unset one, becomes INEXACT.
                if (defined.precision != SizePrecision.EXACT) {
                    builder.precision = SizePrecision.INEXACT
                }
                // Runs the fetch on the main dispatcher's immediate variant, which skips an extra
                // dispatch when already on the main thread. The block's result must be a
                // LoadResult.
                val result = withContext(
                    Dispatchers.Main.immediate,
                    FetchTask(fetcher, builder.build(), null, 1)
                ) as LoadResult
                // A success always converts its drawable to a painter. A failure may carry no
                // drawable, and then it yields an ErrorState with a null painter. This state is
                // the branch's result.
                when (result) {
                    is LoadSuccess -> SuccessState(painter.toPainter(result.drawable), result)
                    is LoadFailure -> {
                        val drawable = result.drawable
                        ErrorState(if (drawable != null) painter.toPainter(drawable) else null, result)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            COLLECT_FAVORITE_FILTER -> {
                val scope = input as CoroutineScope
                val model = capturedArgument as FilterModel
                // Each emission from the model's source flow goes to a ScopedCollector built from
                // the model and the call-time scope.
                model.source.flow.collect(ScopedCollector(4, model, scope))
                Unit
            }
            SET_ALPHA_PRIMARY -> {
                val holder = capturedReceiver as AlphaHolder
                val spec = capturedArgument as MotionSpec
                holder.alpha.animateTo(0f, spec)
                Unit
            }
            COLLECT_CANVAS_TOPIC -> {
                val hub = capturedReceiver as InteractionHub
                // Forwards every interaction from the hub to the captured indication target.
                hub.interactions.collect(ValueCollector(capturedArgument as IndicationTarget, 2))
                Unit
            }
            COLLECT_BUFFER_FLOW -> {
                val animator = capturedReceiver as BoundsAnimator
                val bounds = capturedArgument as Bounds
                // animate() is called only after all four target edges are assigned, so it sees
                // the complete new rectangle.
                animator.targetLeft = bounds.left
                animator.targetTop = bounds.top
                animator.targetBottom = bounds.bottom
                animator.targetRight = bounds.right
                animator.animate()
                Unit
            }
            COLLECT_STATE_CHANGE -> {
                val animator = capturedReceiver as BoundsAnimator
                val event = capturedArgument as InteractionEvent
                animator.handle(event)
                Unit
            }
            STATE_UPDATE_AUTO_HIGHLIGHT -> {
                val currentState = capturedArgument as TextEditorState
                val fieldsId = currentState.fieldsId
                val newState = input as TextEditorState
                // Highlighting applies only while the incoming state still has the captured
                // state's fieldsId. If the captured state has A and the new one has B, the editor
                // has moved on, so the stale style update is only logged and dropped.
                if (newState.fieldsId == fieldsId) {
                    MyLog.debug("TextEditorState", "will call `onChanged()` for fieldsId: $fieldsId")
                    // A copy of the new state is passed, with the captured state as the base and
                    // the change tagged as syntax highlighting.
                    currentState.onChanged(
                        newState.copy(),
                        null,
                        false,
                        currentState,
                        EditorChangeType.APPLY_SYNTAX_HIGHLIGHTING
                    )
                } else {
                    MyLog.debug(
                        "TextEditorState",
                        "editor state already changed, ignore style update request by previous style's apply syntax highlighting method, newStateFieldsId=" + newState.fieldsId + ", currentAppliedFieldsId=" + fieldsId
                    )
                }
                Unit
            }
            LOAD_SET_THEN_CALLBACK -> {
                val onDone = capturedArgument as () -> Unit
                // onDone runs in the finally block, so it fires even when loading throws or is
                // cancelled. Any exception from load still propagates after the callback.
                try {
                    SetLoader.load(capturedReceiver as SetLoader)
                } finally {
                    onDone()
                }
                Unit
            }
            UPDATE_PREVIEW_MATRIX -> {
                val state = input as TextEditorState
                // The index is read from the IntRef when the task runs, not when it is built, so
                // later writes to the ref are seen.
                val lineIndex = (capturedArgument as Ref.IntRef).element
                state.scrollToLine(lineIndex, LocatePosition.FIRST_POSITION)
                Unit
            }
            LOCATE_LINE_INDEX -> {
                val state = input as TextEditorState
                // A locked editor state is left untouched. Otherwise the view scrolls to the last
                // field, and the keyboard is refreshed only when one was captured.
                if (state.isLocked) {
                    return Unit
                }
                state.scrollToLine(state.fields.lastIndex, LocatePosition.LAST_POSITION)
                val keyboard = capturedArgument as Keyboard?
                if (keyboard != null) {
                    (keyboard as KeyboardController).refresh()
                }
                Unit
            }
            CANVAS_TOPIC_COLLECT3 -> {
                val hub = capturedReceiver as InteractionHub
                // Emits the captured press into the hub, and the next type emits the matching
                // release.
                hub.emit(capturedArgument as PressEvent)
                Unit
            }
            CANVAS_TOPIC_COLLECT -> {
                val hub = capturedReceiver as InteractionHub
                hub.emit(capturedArgument as ReleaseEvent)
                Unit
            }
            SELECT_LINE_NUM -> {
                val state = input as TextEditorState
                // Selects exactly one line, passed as a single-element list.
                state.selectLines(listOf(capturedArgument as Int))
                Unit
            }
            LOCATE_TEXT_RANGE -> {
                val state = input as TextEditorState
                state.applyText(capturedArgument as String)
                Unit
            }
            AWAIT_DIFF_EDIT_COMPLETION -> {
                val filterStore = ((capturedReceiver as DiffViewModel).services.filterProvider.get() as FilterStore)
                // This is the only branch that returns a Boolean. It is true when the filter store
                // does not contain the captured string.
                !filterStore.contains(capturedArgument as String)
            }
            else -> {
                // SYNC_DRAG_STATE_TO_ANIMATION and every other type
                val drag = capturedArgument as DragValue
                val scroll = input as ScrollHandle
                // Starts from the drag's current progress and tweens it to 0 over 400 ms, so a
                // progress of 0.6 reaches 0 after 400 ms. DragUpdater receives every frame along
                // with the scroll handle and the drag value.
                val animated = AnimationFactory.animatedValueOf((drag.progress.value as Number).toFloat())
                val tween = AnimationFactory.tween(400)
                val updater = DragUpdater(2, scroll, drag)
                animated.animateTo(0f, tween, onFrame = updater)
                Unit
            }
        }
    }

    /**
     * Type codes for the constructor, each of which dictates the types of the captured values and
     * the input. SYNC_DRAG_STATE_TO_ANIMATION is never matched by name, so it reaches its branch
     * only through the else case, as any unlisted code does.
     */
    companion object {
        const val REPO_ATOMIC_FLAG_COLLECT = 0
        const val IMPORT_INTERNAL_REPO_TASK = 1
        const val IGNORE_FILES_ERROR_LOG = 2
        const val PROCESS_EACH_SNAPSHOT_FLOW = 3
        const val LOAD_REPOS_AND_USER_INFO = 4
        const val INIT_REPO_INFO_DB = 5
        const val REGISTER_SUPPORTED_VIEW_TRANSFORMS = 6
        const val COLLECT_CORE_FLOW_FOREVER = 7
        const val SCHEDULE_CLIPBOARD_SNAPSHOT = 8
        const val WAIT_FOR_AST_PROCESSING = 9
        const val ANIMATE_WAIT_FOR_AST_FLOW = 10
        const val EMIT_BUFFERED_LIBRARY_ACTION = 11
        const val UPDATE_SELECTION_FROM_CLIPPED = 12
        const val CLEAR_FOCUS_AND_RUN_ACTION = 13
        const val COIL_EXECUTE = 14
        const val COLLECT_FAVORITE_FILTER = 15
        const val SET_ALPHA_PRIMARY = 16
        const val COLLECT_CANVAS_TOPIC = 17
        const val COLLECT_BUFFER_FLOW = 18
        const val COLLECT_STATE_CHANGE = 19
        const val STATE_UPDATE_AUTO_HIGHLIGHT = 20
        const val LOAD_SET_THEN_CALLBACK = 21
        const val UPDATE_PREVIEW_MATRIX = 22
        const val LOCATE_LINE_INDEX = 23
        const val CANVAS_TOPIC_COLLECT3 = 24
        const val CANVAS_TOPIC_COLLECT = 25
        const val SELECT_LINE_NUM = 26
        const val LOCATE_TEXT_RANGE = 27
        const val AWAIT_DIFF_EDIT_COMPLETION = 28
        const val SYNC_DRAG_STATE_TO_ANIMATION = 29
    }
}
