// Stands in for tm4e's OnigString: the UTF-8 bytes of a line and char-to-byte offsets.
package app.textsupport

class ScanString(@JvmField val content: String) {
    @JvmField
    val bytes: ByteArray = content.toByteArray(Charsets.UTF_8)

    fun byteOffset(charIndex: Int): Int = content.substring(0, charIndex.coerceIn(0, content.length)).toByteArray(Charsets.UTF_8).size
}
