// Stands in for androidx.compose.ui.text.style: alignment, overflow and decoration values (carried only).
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign(val value: Int) {
    companion object {
        val Left = TextAlign(1)
        val Right = TextAlign(2)
        val Center = TextAlign(3)
        val Justify = TextAlign(4)
        val Start = TextAlign(5)
        val End = TextAlign(6)
        val Unspecified = TextAlign(Int.MIN_VALUE)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}

class TextDecoration(val mask: Int) {
    operator fun plus(decoration: TextDecoration): TextDecoration = TextDecoration(mask or decoration.mask)
    override fun equals(other: Any?): Boolean = other is TextDecoration && other.mask == mask
    override fun hashCode(): Int = mask

    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)
    }
}
