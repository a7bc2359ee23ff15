/*
 * Single-argument callback that, by action, either passes a rebuilt text value to updateLine or
 * re-applies styles to a list of editor lines; each branch casts the Any-typed fields to different
 * types.
 */
package app.conflict

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.lambda.LineIndexFunction
import app.pagecache.DocumentLines
import app.pagecache.EditorState
import app.style.BaseStyles

class StyleApplyLambda(
    val action: Int,
    val updateLine: Any,
    val lineIdList: Any,
    val textEditor: Any
): (Any?) -> Unit {
    override fun invoke(diffResult: Any?) {
        when (action) {
            0 -> {
                val updateLineS = updateLine as (Any?) -> Any?
                val currentValueForPreview = lineIdList as MutableState<TextFieldValue>
                val filePathData = textEditor as DocumentLines
                val focusState = diffResult as m1.s_2
                // The value rebuilt from the current TextFieldValue and the document's lines is
                // passed on only when b() on the argument returns true; otherwise nothing happens.
                if ((focusState as m1.t_2).b()) {
                    updateLineS.invoke(
                        SqlStatement.buildUpdatedValue(
                            currentValueForPreview.value,
                            filePathData.lines,
                            LineIndexFunction(5)
                        )
                    )
                }
            }
            else -> {
                val contentChecker = diffResultList(updateLine)
                val resultHistoryIndex = lineIdList as EditorState
                val currentHistoryIndexTimes = textEditor as EditorState
                val currentHistoryDiffLineList = diffResult as BaseStyles

                // Lines are styled in ascending index order, e.g. [7, 3, 5] is applied as 3, 5, 7
                // with the fourth argument true, true, false.
                val contentCheckerSorted = contentChecker.sortedBy { key -> key }

                // apply the styles line by line, the last one is applied with highlight off
                val last = contentCheckerSorted.size - 1
                // An empty list gives last = -1 and no calls; a single line gets false.
                contentCheckerSorted.forEachIndexed { index, contentIndex ->
                    resultHistoryIndex.applyStyles(
                        resultHistoryIndex.stylesKey,
                        currentHistoryDiffLineList,
                        contentIndex,
                        index != last,
                        currentHistoryIndexTimes,
                        false
                    )
                }
            }
        }
    }

    /**
     * Unchecked cast: only that the value is a List is checked here, not its element type.
     */
    private fun diffResultList(value: Any): List<Int> = value as List<Int>
}
