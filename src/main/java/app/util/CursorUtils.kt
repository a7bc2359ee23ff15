package app.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CursorUtils {
    /** The [column] of the first row the resolver gives for [uri], or null when there is none. */
    @JvmStatic
    fun queryDisplayName(context: Context, uri: Uri, column: String): String? =
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }

    /**
     * The non-null values of [column] in the rows the resolver gives for [uri] (those [selection]
     * picks, in [sortOrder]), at most [limit] of them when it is above 0; blank ones left out with
     * [skipBlank], repeats with [distinct].
     */
    suspend fun readCursor(
        context: Context?, uri: Uri?, column: String?, selection: String?, sortOrder: String?,
        limit: Int, skipBlank: Boolean, distinct: Boolean,
    ): List<String> = withContext(Dispatchers.IO) {
        val values = ArrayList<String>()
        context!!.contentResolver.query(uri!!, arrayOf(column!!), selection, null, sortOrder)?.use { cursor: Cursor ->
            while ((limit <= 0 || values.size < limit) && cursor.moveToNext()) {
                val value = cursor.getString(0) ?: continue
                if (skipBlank && value.isBlank()) continue
                if (distinct && value in values) continue
                values.add(value)
            }
        }
        values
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
