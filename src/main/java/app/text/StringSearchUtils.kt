package app.text

/** Checks on search and input text. */
object StringSearchUtils {
    @JvmStatic
    fun isBlank(str: String?): Boolean = str == null || str.isBlank()
}
