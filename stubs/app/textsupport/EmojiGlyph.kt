// Stands in for emoji2's TypefaceEmojiRasterizer flags as the processor callback sets them.
package app.textsupport

class EmojiGlyph {
    @JvmField
    var flags = 0
}
