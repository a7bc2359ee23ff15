package app.callbacks

object PathUtils {
    /** The part of [path] before its last '/', or "" when there is none. */
    @JvmStatic
    fun getParentPath(path: String): String = path.trimEnd('/').substringBeforeLast('/', "")

    /** The part of [path] after its last '/'. */
    @JvmStatic
    fun getFileNameFromPath(path: String): String = path.trimEnd('/').substringAfterLast('/')
}
