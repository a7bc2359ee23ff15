// Stands in for androidx.compose.ui.platform.AndroidClipboardManager: the system clipboard as plain text.
package h2

import android.content.ClipData
import android.content.Context
import androidx.compose.ui.platform.ClipboardManager

class r1_2(@JvmField val a: android.content.ClipboardManager) : ClipboardManager {
    constructor(context: Context) : this(context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)

    override fun setText(annotatedString: r2.g_2) {
        a.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.d))
    }

    override fun getText(): r2.g_2? {
        val clip = a.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        val text = clip.getItemAt(0).text ?: return null
        return r2.g_2(text.toString())
    }

    /**
     * Any clip counts here; Compose's AndroidClipboardManager instead checks that the clip holds a
     * text MIME type.
     */
    override fun hasText(): Boolean = a.hasPrimaryClip()

    fun getClip(): p1_2? = a.primaryClip?.let { p1_2(it) }

    fun setClip(clipEntry: p1_2?) {
        if (clipEntry == null) a.clearPrimaryClip() else a.setPrimaryClip(clipEntry.a)
    }
}
