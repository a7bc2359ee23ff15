// Stands in for emoji2's EmojiProcessor.EmojiProcessCallback.
package app.textsupport

interface EmojiCallback {
    fun matchesTag(capture: CharSequence, start: Int, end: Int, depth: EmojiGlyph): Boolean

    fun getHolder(): Any
}
