package app.clipboard

import androidx.compose.ui.platform.ClipboardManager

object ClipboardUtil {
    /** The clipboard's text, or null when it holds none. */
    @JvmStatic
    fun getClipboardText(clipboard: ClipboardManager): String? = clipboard.getText()?.text
}
