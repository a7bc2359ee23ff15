package app.ui3

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** Puts a text on the clipboard; a null text leaves the clipboard as it is. */
class ClipboardSaver(@JvmField val clipboard: ClipboardManager) {
    suspend fun save(text: String?, label: String?) {
        if (text != null) clipboard.setText(AnnotatedString(text))
    }
}
