package app.notify

import android.content.Context

/** An entry whose details the details dialog lists (and shares as text). */
class ShareItem(
    @JvmField val name: String = "",
    @JvmField val url: String = "",
    @JvmField val target: String = "",
    @JvmField val location: String = "",
    @JvmField val path: String = "",
    @JvmField val fullPath: String = "",
    @JvmField val statusText: String = "",
    @JvmField val otherText: String = "",
) {
    fun status(context: Context): String = statusText

    fun other(): String = otherText
}
