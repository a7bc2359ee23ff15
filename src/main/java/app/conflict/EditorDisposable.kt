package app.conflict

import androidx.compose.runtime.MutableState
import r8.Ref

/** When the page leaves, drops the editor [editorRef] holds and turns its flags (open failed, loading, preview) off. */
class EditorDisposable(
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val editorRef: Ref,
) : androidx.compose.runtime.DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        editorRef.value = null
        for (flag in listOf(firstState, secondState, thirdState)) if (flag.value is Boolean) (flag as MutableState<Any?>).value = false
    }
}
