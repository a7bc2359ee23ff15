/*
 * Dispatches one untyped argument to an action picked by mode. Modes 0, 2 to 4, 7, 8, 10 to 15 and
 * 17 store the argument as the holder's TextFieldValue and return Unit. The other modes work on
 * the holder: a repo summary, ViewToggles flag updates, text insertion at the selection, a repo id
 * comparison, a line lookup and, for any other mode, a focus request through LoadingJobs. A caller
 * must pass the argument type its mode casts to, or ClassCastException is thrown.
 */
package app.ui2

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.core.LoadingJobs
import app.callbacks.RepoUtil
import app.data.RepoEntity
import app.editor.focus.FocusRequest
import app.pagecache.DocumentLines
import r8.b_2 as StateHolder
import app.theme.ViewToggles

/**
 * One-argument actions shared by several screens; [mode] selects the action.
 */
class ScreenActionLambda(
    private val holder: StateHolder<*>,
    private val mode: Int
) : sb.l_2 {

    /**
     * The generic casts are unchecked, so a value stored through a holder of the wrong type is not
     * caught here but only where that value is later read as its real type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                (holder as StateHolder<TextFieldValue>).value = p1 as TextFieldValue
                Unit
            }
            // Reads the repo held in holder and does not look at p1.
            1 -> RepoUtil.repoSummary(holder.value as RepoEntity)
            2 -> {
                (holder as StateHolder<TextFieldValue>).value = p1 as TextFieldValue
                Unit
            }
            3 -> {
                (holder as StateHolder<TextFieldValue>).value = p1 as TextFieldValue
                Unit
            }
            4 -> {
                (holder as StateHolder<TextFieldValue>).value = p1 as TextFieldValue
                Unit
            }
            5 -> {
                // A copy with only isChecked changed is assigned, so the other toggles keep their
                // values.
                val booleanValue = p1 as Boolean
                (holder as StateHolder<ViewToggles>).value = holder.value.copy(isChecked = booleanValue)
                Unit
            }
            6 -> {
                val booleanValue = p1 as Boolean
                (holder as StateHolder<ViewToggles>).value = holder.value.copy(isEnabled = booleanValue)
                Unit
            }
            7 -> {
                (holder as StateHolder<TextFieldValue>).value = p1 as TextFieldValue
                Unit
            }
            8 -> {
                (holder as StateHolder<TextFieldValue>).value = p1 as TextFieldValue
                Unit
            }
            // inserts the text at the current selection and moves the cursor after it
            9 -> {
                val text = p1 as String
                // runCatching makes mode 9 return a Result holding either the holder or the caught
                // exception. For "hello" with selection 1 to 3 and text "XY", the result is
                // "hXYlo" with the cursor at 3; using min and max keeps a backward selection
                // working.
                runCatching {
                    val textHolder = holder as StateHolder<TextFieldValue>
                    val tfv = textHolder.value
                    val newText = textHolder.value.text.replaceRange(
                        textHolder.value.selection.min,
                        textHolder.value.selection.max,
                        text
                    ).toString()
                    val pos = textHolder.value.selection.min + text.length
                    textHolder.value = tfv.copy(text = newText, selection = TextRange(pos, pos))
                    holder
                }
            }
            10 -> {
                (holder as StateHolder<TextFieldValue>).value = p1 as TextFieldValue
                Unit
            }
            11 -> {
                (holder as StateHolder<TextFieldValue>).value = p1 as TextFieldValue
                Unit
            }
            12 -> {
                (holder as StateHolder<TextFieldValue>).value = p1 as TextFieldValue
                Unit
            }
            13 -> {
                (holder as StateHolder<TextFieldValue>).value = p1 as TextFieldValue
                Unit
            }
            14 -> {
                (holder as StateHolder<TextFieldValue>).value = p1 as TextFieldValue
                Unit
            }
            15 -> {
                (holder as StateHolder<TextFieldValue>).value = p1 as TextFieldValue
                Unit
            }
            16 -> (p1 as RepoEntity).id == (holder.value as RepoEntity).id
            17 -> {
                (holder as StateHolder<TextFieldValue>).value = p1 as TextFieldValue
                Unit
            }
            18 -> {
                val index = p1 as Int
                val lines = (holder.value as DocumentLines).lines
                // An index outside the list yields an empty string instead of throwing, so with 5
                // lines index 5 gives "".
                if (index >= 0 && index < lines.size) lines[index] else ""
            }
            else -> {
                // For an empty list lastIndex is -1, and that value is passed to FocusRequest
                // unchanged.
                val lastIndex = (p1 as List<*>).lastIndex
                LoadingJobs.launchWithLoading(block = FocusRequest(lastIndex, holder))
                Unit
            }
        }
    }
}
