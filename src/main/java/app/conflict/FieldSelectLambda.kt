/*
 * Maps caseIndex to one EditorState navigation call for the line at index: case 0 moves to its
 * first position, cases 1 and 3 only scroll, cases 2, 4 and 5 move without a given position, and
 * any other value makes sure the line is visible.
 */
package app.conflict

import app.pagecache.EditorState
import app.pagecache.LinePosition

class FieldSelectLambda(
    private val index: Int,
    private val caseIndex: Int
) {
    suspend operator fun invoke(editor: EditorState) {
        when (caseIndex) {
            0 -> {
                editor.moveTo(index, LinePosition.FIRST_POSITION)
            }

            1 -> {
                editor.scrollTo(index)
            }

            2 -> {
                editor.moveTo(index)
            }

            3 -> {
                editor.scrollTo(index)
            }

            4 -> {
                editor.moveTo(index)
            }

            5 -> {
                editor.moveTo(position = index)
            }

            else -> {
                editor.ensureVisible(index)
            }
        }
    }
}
