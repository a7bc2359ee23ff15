package app.text

/** Builds message texts. */
object TextJoin {
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")

    /** The message stored for a tag that could not be deleted. */
    @JvmStatic
    fun errorMessage(tagName: String, msg: String?): String = concat("del tag '", tagName, "' err: ", msg)
}
