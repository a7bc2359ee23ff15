package app.segment

import app.token.TextSegmenter

/**
 * The first [prevLength] characters of a line's text, as the word compare reads it.
 */
class Segment(val text: CharSequence, prevLength: Int = text.length) {
    val length: Int = prevLength

    fun charAt(index: Int): Char = text[index]

    fun endsWithSeparator(): Boolean = length > 0 && text[length - 1] == '\n'

    /** True when no character is a word character (an empty segment too). */
    fun isDelimiterOnly(): Boolean {
        for (i in 0..<length) {
            val c = text[i]
            if (!c.isWhitespace() && c !in TextSegmenter.delimiters) {
                return false
            }
        }
        return true
    }

    override fun toString(): String = text.subSequence(0, length).toString()
}
