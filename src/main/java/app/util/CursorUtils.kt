package app.util

import android.content.Context
import android.net.Uri

object CursorUtils {
    /** The [column] of the first row the resolver gives for [uri], or null when there is none. */
    @JvmStatic
    fun queryDisplayName(context: Context, uri: Uri, column: String): String? =
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }

    /** Whether the char at [index] can be escaped by a backslash: ASCII punctuation. */
    @JvmStatic
    fun isEscapable(index: Int, text: CharSequence): Boolean =
        index < text.length && text[index] in "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~"

    /** A composable lambda of [block], as the compiled singletons make one. */
    @JvmStatic
    fun create(block: Any?): d1.i_2 = d1.i_2(block, false, 0)

    @JvmStatic
    fun throwMissingKey(key: String): Nothing = throw IllegalArgumentException("No valid value was found for the key '$key'.")
}
