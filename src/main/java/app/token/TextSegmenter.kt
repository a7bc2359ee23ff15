package app.token

object TextSegmenter {
    /** Characters that end a word besides whitespace. */
    val delimiters: Set<Char> = "`~!@#$%^&*()-=+[]{}\\|;:'\",.<>/?".toSet()
}
