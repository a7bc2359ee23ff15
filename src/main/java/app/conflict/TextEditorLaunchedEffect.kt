/*
 * Decides, each time the editor's effect runs, where the list scrolls and which field gets
 * selected. A pending item held in commit comes first and is handled at most once. Otherwise
 * isMultiLineState is set, so later runs only handle pending items, and the line comes from the
 * first text line matching the target prefix, then from targetLine, then from scrollRequest. Each
 * scroll is launched on coroutineScope, each selection is emitted on actionStream under
 * "#selectField" and skipped when that stream is null, and any exception is logged.
 */
package app.conflict

import r8.Ref as CommitRef
import app.callbacks.AppLogger
import app.callbacks.DispatchCoroutine
import app.core.ErrorLog
import app.editor.tasks.SelectItemLambda
import app.pagecache.EditorState
import app.task.BackgroundTask
import app.ui.platform.UiController
import app.ui2.RemoteOperationLambda
import app.conflict.EditedPosition as ClosableResource
import app.settings.RemoteSource
import app.editor.tasks.c0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import v0.y0_2

// Body of the text editor's LaunchedEffect: scrolls to the wanted line and selects a field
        class TextEditorLaunchedEffect(
            private val commit: CommitRef,
            private val isMultiLineState: y0_2<Boolean>,
            private val isMultiLine: Boolean,
            private val editorState: EditorState,
            private val remote: RemoteSource,
            private val coroutineScope: CoroutineScope,
            private val listState: c0_2,
            private val targetLine: Int,
            private val scrollRequest: ClosableResource,
            private val hasFocusRequest: Boolean,
            private val onLineSelected: (Int) -> Unit,
            private val pendingState: y0_2<*>,
            private val remoteOperation: UiController
        ) {
            suspend operator fun invoke() {
        val textState = commit
        val hasConflict = isMultiLineState
        val textLines = editorState
        val target = remote.target
        try {
            // A non-null value of another type makes this cast throw, and the catch at the end
            // logs it.
            val textItem = textState.get() as EditorCoroutine?
            if (textItem != null || hasConflict.value) {
                // A pending item is handled only once
                if (textItem == null || textItem.consumed) return
                // The item is marked before any scroll or emit, so a later failure still leaves it
                // consumed and it is not retried.
                textItem.consumed = true

                if (textItem.scroll) {
                    val startIdx = textItem.line - 2
                    coroutineScope.launch(
                        block = DispatchCoroutine(false, listState, if (startIdx < 0) 0 else startIdx, null) as suspend CoroutineScope.() -> Unit
                    )
                    // After scrolling, the field is selected only when the item asks for focus.
                    if (!textItem.focus) return
                    val ref = textLines.actionStream
                    ref?.emit("#selectField", SelectItemLambda(textItem.line, 1, null, textItem))
                } else {
                    // Without scrolling, the line goes straight to onLineSelected whether or not
                    // focus was asked for.
                    onLineSelected.invoke(textItem.line)
                }
                return
            }
            // The flag is set before the searches below, so later runs take the early branch even
            // when nothing matches.
            hasConflict.value = true

            // Jump to the first line whose text starts with the target's prefix
            if (isMultiLine) {
                val lines = textLines.lines
                for (i in 0 until lines.size) {
                    val lineData = lines.getOrNull(i)
                    // The prefix match is case-sensitive, and null lines are skipped.
                    if (lineData == null || !lineData.startsWith(target.prefix, false)) continue
                    val startIdx = i - 2
                    coroutineScope.launch(
                        block = DispatchCoroutine(false, listState, if (startIdx < 0) 0 else startIdx, null) as suspend CoroutineScope.() -> Unit
                    )
                    val ref = textLines.actionStream
                    ref?.emit("#selectField", FieldSelectLambda(i, 0))
                    return
                }
            }

            val rl = targetLine
            // This is true for 0 and any value below -1, while -1 and positive values name a line
            // to go to.
            val forceScrollTop = !(rl != -2 && (rl == -1 || rl > 0))
            val idx = Ref.IntRef()
            val request = scrollRequest
            var k: Int

            if (forceScrollTop) {
                // Without a target line, scroll to the request's index
                k = request.index
            } else {
                // -1 means the last line
                var line = rl
                if (rl == -1) {
                    line = (textLines.lines).size
                    // With 5 lines, line becomes 5 and idx becomes 4, the zero-based last line.
                    idx.element = line - 1
                } else {
                    idx.element = line - 1
                }
                // This leaves three rows of lead, so targetLine 10 gives idx 9 and a start of 7.
                k = line - 3
            }

            val startIdx = if (k < 0) 0 else k
            coroutineScope.launch(
                block = DispatchCoroutine(false, listState, startIdx, null) as suspend CoroutineScope.() -> Unit
            )

            // RemoteOperationLambda is used only when scrolling to the top, the target
            // auto-selects and no focus was requested; every other case emits BackgroundTask with
            // idx.
            if (forceScrollTop && target.autoSelect && !hasFocusRequest) {
                val ref = textLines.actionStream
                ref?.emit(
                    "#selectField", RemoteOperationLambda(
                        request,
                        onLineSelected,
                        pendingState,
                        null,
                        12
                    )
                )
            } else{
                val ref = textLines.actionStream
                ref?.emit(
                    "#selectField", BackgroundTask(
                        idx,
                        22
                    )
                )
            }
        } catch (e: Exception) {
            val logTag = "TextEditor"
            ErrorLog.error(e, "TextEditor#LaunchedEffect err: ", AppLogger, logTag)
        }
    }
}
