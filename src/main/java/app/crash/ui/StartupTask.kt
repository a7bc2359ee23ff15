/*
 * Returns two suspend tasks as lambdas for a caller to run in a coroutine. The startup task calls
 * preInit through launchBackgroundJob, then fills RequestListHolder from the saved list, then
 * calls postInit the same way. The preview task runs only when needScrollPreview is set: it turns
 * the editor's first visible line into a scroll offset and scrolls the preview to it. Both tasks
 * catch exceptions and log them instead of passing them on.
 */
package app.crash.ui

import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editor.TextEditorState
import app.request.RequestListHolder
import r8.a_2 as SaveableListState
import r8.b_2 as SaveableState
import app.callbacks.AppLogger
import app.utils.launchBackgroundJob
import app.utils.postInit
import app.utils.preInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

fun mainActivityStartupTask(
    requestListState: SaveableListState<*>,
    funName: String,
    preInitState: MutableState<*>,
    preInitState2: MutableState<*>,
    postInitChannel: Channel<*>,
    postInitState: MutableState<*>,
    postInitSaveable: SaveableState<*>,
    postInitState2: MutableState<*>,
): suspend CoroutineScope.() -> Unit = {
    try {
        launchBackgroundJob {
            preInit(preInitState, preInitState2)
        }

        // Runs directly in this coroutine, after the first launchBackgroundJob call returns and
        // before postInit is started.
        RequestListHolder.init(requestListState.value)

        launchBackgroundJob {
            postInit(postInitChannel, postInitState, postInitSaveable, postInitState2)
        }
    } catch (e: Exception) {
        // The log line carries the caller-supplied funName and the full stack trace.
        AppLogger.e("MainActivity", "#$funName err: ${e.stackTraceToString()}")
    }
}

fun previewScrollTask(
    needScrollPreview: MutableState<Boolean>,
    fontSize: MutableIntState,
    density: Density,
    configuration: Configuration,
    editorListState: LazyListState,
    editorState: SaveableState<TextEditorState>,
    coroutineScope: CoroutineScope,
    previewScrollState: ScrollState,
): suspend CoroutineScope.() -> Unit = {
    try {
        if (needScrollPreview.value) {
            // Cleared before the calculation, so if anything below throws, the flag stays false
            // and the scroll is not retried until someone sets it again.
            needScrollPreview.value = false

            // Converts sp to pixels with the current density. For example, 16sp at density 2.0 and
            // font scale 1.0 gives 32px.
            val fontSizePx = density.run { fontSize.intValue.sp.toPx() }
            val screenWidth = configuration.screenWidthDp.dp
            val screenHeight = configuration.screenHeightDp.dp
            val firstVisibleLine = editorListState.firstVisibleItemIndex
            // The offset comes from the editor state, using the first visible line, the font size
            // in pixels and the screen size in dp.
            val targetPos = editorState.value.calculatePreviewScrollPosition(firstVisibleLine, fontSizePx, screenWidth, screenHeight)

            // toInt truncates toward zero, so 120.7 becomes 120 and -3.4 becomes -3, which the
            // next line then clamps to 0.
            val position = targetPos.toInt()
            // scroll positions below 0 are clamped to the top
            val safePosition = if (position < 0) 0 else position
            // Runs as a separate coroutine, so an exception thrown by scrollTo is not caught by
            // the surrounding try.
            coroutineScope.launch {
                previewScrollState.scrollTo(safePosition)
            }
        }
    } catch (e: Exception) {
        AppLogger.d("FileEditor", "let preview scroll to current editor position failed: " + e.stackTraceToString())
    }
}
