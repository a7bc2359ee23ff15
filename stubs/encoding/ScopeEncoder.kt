// Stands in for tm4e's EncodedTokenAttributes.set: language id, token type and style packed in an int.
package encoding

object ScopeEncoder {
    @JvmStatic
    fun merge(encoded: Int, languageId: Int, tokenType: Int, fontStyle: Int, foreground: Int, background: Int): Int {
        var lang = encoded and 0xff
        var type = (encoded ushr 8) and 0x3
        var style = (encoded ushr 11) and 0xf
        var fg = (encoded ushr 15) and 0x1ff
        var bg = (encoded ushr 24) and 0xff
        if (languageId != 0) lang = languageId
        if (tokenType != 8) type = tokenType and 0x3
        if (fontStyle != -1) style = fontStyle
        if (foreground != 0) fg = foreground
        if (background != 0) bg = background
        return lang or (type shl 8) or (style shl 11) or (fg shl 15) or (bg shl 24)
    }
}
