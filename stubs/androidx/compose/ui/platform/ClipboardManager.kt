// Stands in for androidx.compose.ui.platform.ClipboardManager and LocalClipboardManager, which the host
// provides over Android's clipboard.
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.AnnotatedString

interface ClipboardManager {
    fun setText(annotatedString: AnnotatedString)
    fun getText(): AnnotatedString?
    fun hasText(): Boolean = getText()?.isNotEmpty() == true
}

/** The clipboard of an Android context. */
open class AndroidClipboardManager(context: Context) : ClipboardManager {
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager

    override fun setText(annotatedString: AnnotatedString) {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.text))
    }

    override fun getText(): AnnotatedString? {
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return AnnotatedString(clip.getItemAt(0).text?.toString() ?: return null)
    }
}

@JvmField
val LocalClipboardManager: ProvidableCompositionLocal<ClipboardManager> =
    staticCompositionLocalOf { error("CompositionLocal LocalClipboardManager not present") }
