/*
 * Locates the three marker lines of the conflict block around a line the user picked and records
 * them in Compose state holders.
 */
package app.conflict

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.msg.Msg
import app.pagecache.EditorState
import app.pagecache.ScrollDirection
import app.ui.styles.LineStyleLambda
import com.catpuppyapp.puppygit.play.pro.R
import app.settings.RemoteSource

@Suppress("LocalVariableName")
class ConflictResolver(
    val conflictState: RemoteSource,
    val activityContext: Context,
    val textEditor: EditorState,
    val conflictBlockPos: MutableIntState,
    val texthead2: MutableIntState,
    val texthead3: MutableIntState,
    val splitResult: MutableState<Boolean>,
    val resolveSuccess: MutableState<Boolean>,
    val originalStartLineNum: MutableIntState,
    val originalSplitLineNum: MutableIntState,
    val originalEndLineNum: MutableIntState,
    val crtConflictResolved: MutableState<Boolean>
): (Boolean, Boolean, Int, String) -> Unit {
    /**
     * Expects curLineText to start with one of the three markers; on any failure it shows the
     * invalid-block message and returns before touching any state.
     */
    override fun invoke(containUpstream: Boolean, containHead: Boolean, curLineIndex: Int, curLineText: String) {
        val markers = conflictState.markers
        val conflictStart = markers.markerStart
        val conflictSplit = markers.markerSplit
        val conflictEnd = markers.markerEnd

        val line1 = curLineText.startsWith(conflictStart, ignoreCase = false)
        val line2 = curLineText.startsWith(conflictSplit, ignoreCase = false)
        val line3 = curLineText.startsWith(conflictEnd, ignoreCase = false)
        if (!line1 && !line2 && !line3) {
            val errMsg = activityContext.getString(R.string.invalid_conflict_block)
            Msg.requireShow(errMsg, "getString(...)", errMsg)
            return
        }

        // from the current marker line, find the neighbouring marker of the block
        val startPosResult = textEditor.indexOfLine(
            curLineIndex,
            if (line1) ScrollDirection.DOWN else ScrollDirection.UP,
            LineStyleLambda(if (!line1 && line2) conflictStart else conflictSplit, 9)
        )
        // First search, by case: on the start marker it looks down for the split marker, on the
        // split marker up for the start marker, and on the end marker up for the split marker.
        val startIndex = startPosResult.first
        if(startIndex == -1){
            val errMsg = activityContext.getString(R.string.invalid_conflict_block)
            Msg.requireShow(errMsg, "getString(...)", errMsg)
            return
        }

        // then find the remaining marker of the block
        val endPosResult = textEditor.indexOfLine(
            if (line2) curLineIndex else startIndex,
            if (line3) ScrollDirection.UP else ScrollDirection.DOWN,
            LineStyleLambda(if (!line3) conflictEnd else conflictStart, 10)
        )
        // Second search: from the split marker down for the end marker when the picked line is the
        // start or split marker, or from the split marker up for the start marker when it is the
        // end marker.
        val endIndex = endPosResult.first
        if(endIndex == -1){
            val errMsg = activityContext.getString(R.string.invalid_conflict_block)
            Msg.requireShow(errMsg, "getString(...)", errMsg)
            return
        }

        val head = if (line1) {
            curLineIndex
        } else {
            if (line2) startIndex else endIndex
        }

        val upstream = if (!line1 && !line3) curLineIndex else startIndex

        val isp0 = if (line1 || line2) endIndex else curLineIndex

        conflictBlockPos.intValue = head
        texthead2.intValue = upstream
        texthead3.intValue = isp0

        val isOurs = this.splitResult
        val isTheir = this.resolveSuccess
        val isRest2 = this.originalStartLineNum
        val isRest3 = this.originalSplitLineNum
        val ispend = this.originalEndLineNum

        // In every branch splitResult becomes containUpstream and resolveSuccess becomes
        // containHead, while the three original*LineNum states get start/split/end for upstream
        // only or both, and end/start/split for head only.
        if (containUpstream && !containHead) {
            isOurs.value = true
            isTheir.value = false
            isRest2.intValue = head
            isRest3.intValue = upstream
            ispend.intValue = isp0
        } else if (!containUpstream && containHead) {
            isOurs.value = false
            isTheir.value = true
            isRest2.intValue = isp0
            isRest3.intValue = head
            ispend.intValue = upstream
        } else if (containUpstream && containHead) {
            isOurs.value = true
            isTheir.value = true
            isRest2.intValue = head
            isRest3.intValue = upstream
            ispend.intValue = isp0
        } else {
            isOurs.value = false
            isTheir.value = false
            isRest3.intValue = head
            ispend.intValue = isp0
        }

        // Set only once both searches have succeeded and every position above is written.
        crtConflictResolved.value = true
    }
}
