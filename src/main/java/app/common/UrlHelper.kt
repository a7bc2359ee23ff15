package app.common

/** What kind of git URL a text is. */
object UrlHelper {
    const val TYPE_UNKNOWN = 0
    const val TYPE_HTTP = 1
    const val TYPE_SSH = 2

    /** [TYPE_HTTP] for http(s) URLs, [TYPE_SSH] for ssh:// and user@host:path ones, else [TYPE_UNKNOWN]. */
    @JvmStatic
    fun getUrlType(url: String): Int {
        val u = url.trim().lowercase()
        return when {
            u.startsWith("http://") || u.startsWith("https://") -> TYPE_HTTP
            u.startsWith("ssh://") || Regex("^[^/@\\s]+@[^/:\\s]+:").containsMatchIn(u) -> TYPE_SSH
            else -> TYPE_UNKNOWN
        }
    }
}
