package app.token

/**
 * A run of characters of a line starting at [start]; [matched] is set once it pairs with a token
 * of the other line.
 */
class TextToken(val start: Int) {
    val buffer: StringBuilder = StringBuilder()
    var matched: Boolean = false

    fun text(): String = buffer.toString()

    override fun toString(): String = "TextToken(start=$start, text=${text()}, matched=$matched)"
}
