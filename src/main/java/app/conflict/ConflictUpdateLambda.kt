/*
 * Runs one editor update through the editor's action stream, choosing the named action and its
 * handler from action: text update, focus, or the contained-newline case for any other value.
 */
package app.conflict

import v0.d1_2 as MutableIntState
import androidx.compose.ui.text.input.TextFieldValue
import app.pagecache.EditorState
import app.ui.compose.ContainNewLineLambda

/**
 * @param fnOrIntState a [MutableIntState] for action 0 and 1, a callback for any other action
 */
class ConflictUpdateLambda(
    val action: Int,
    val textEditor: EditorState,
    val targetIndex: Int,
    val textFieldValue: TextFieldValue,
    val fnOrIntState: Any
): suspend () -> Unit {
    override suspend fun invoke() {
        when(action) {
            // Arguments are built only when actionStream is non-null, so a null stream skips the
            // update; otherwise a fnOrIntState of the wrong type throws ClassCastException at the
            // cast.
            0 -> textEditor.actionStream?.run(
                "#onUpdateText",
                EditorUpdateLambda(
                    fnOrIntState as MutableIntState,
                    textFieldValue,
                    targetIndex,
                    0
                )
            )
            1 -> textEditor.actionStream?.run(
                "#onFocus",
                EditorUpdateLambda(
                    fnOrIntState as MutableIntState,
                    textFieldValue,
                    targetIndex,
                    1
                )
            )
            else -> textEditor.actionStream?.run(
                "#onContainNewLine",
                ContainNewLineLambda(
                    targetIndex,
                    textFieldValue,
                    fnOrIntState as (Any?) -> Any?
                )
            )
        }
    }
}
