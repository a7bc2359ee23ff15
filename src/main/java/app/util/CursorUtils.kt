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

    @JvmStatic
    fun throwMissingKey(key: String): Nothing = throw IllegalArgumentException("No valid value was found for the key '$key'.")
}
