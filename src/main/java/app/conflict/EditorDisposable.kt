package app.conflict

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import r8.Ref

/** When the page leaves, drops the editor [editorRef] holds; the next open makes a new one. */
class EditorDisposable(
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val editorRef: Ref,
) : DisposableEffectResult {
    override fun dispose() {
        editorRef.value = null
    }
}
