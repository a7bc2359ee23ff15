// Stand-in for kotlin.text's replace and startsWith as the compiled code calls them.
package textutil

object StringUtils {
    @JvmStatic
    fun replaceSchema(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
