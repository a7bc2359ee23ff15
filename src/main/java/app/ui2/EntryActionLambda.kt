package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** An entry row's action: puts the entry (after the list's [text]) on the clipboard. */
class EntryActionLambda(
    private val context: Context, private val items: List<*>, private val text: String, private val entry: Any?, private val index: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, (items.getOrNull(index) ?: entry).toString()))
        return Unit
    }
}
