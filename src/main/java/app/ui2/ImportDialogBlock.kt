package app.ui2

import androidx.compose.runtime.MutableState

/** The import dialog's path field edited: kind 0 stores the new text and clears the error shown under it. */
class ImportDialogBlock(
    private val textState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        textState.value = text
        errorState.value = ""
    }
}
