/*
 * Sets previewState to a require-init marker when the Placeholder held by the step ref fetches a
 * non-null value, using the sub-editor variant when fromSubEditor is true.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import r8.Ref as CommitRef
import app.storage.Placeholder

class PreviewInitCoroutine(
    private val step: CommitRef,
    private val previewState: MutableState<String>,
    private val fromSubEditor: Boolean
) {
    suspend fun run() {
        // A null fetch leaves previewState unchanged.
        if ((step.get() as Placeholder).fetch() != null) {
            previewState.value =
                if (fromSubEditor) "requireInitPreviewFromSubEditor" else "requireInitPreview"
        }
    }
}
