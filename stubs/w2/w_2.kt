// Stands in for androidx.compose.ui.text.input.TextFieldValue: text a, selection b (a packed TextRange), composition c.
package w2

import androidx.compose.ui.text.TextRange

/**
 * The primary constructor keeps b and c exactly as given, while Compose's TextFieldValue always
 * clamps selection and composition to the text length. The other constructors clamp only the
 * selection.
 */
class w_2(@JvmField val a: r2.g_2, @JvmField val b: Long, private val c0: Any?) {
    @JvmField val c: Any? = c0
    val annotatedString: r2.g_2 get() = a
    val text: String get() = a.d
    val content: r2.g_2 get() = a
    val selection: TextRange get() = TextRange(b)
    val composition: TextRange? get() = c as TextRange?

    constructor(text: String = "", selection: TextRange = TextRange.Zero, composition: TextRange? = null) :
        this(r2.g_2(text), coerce(selection.packedValue, text.length), composition as Any?)

    constructor(annotatedString: r2.g_2, selection: TextRange = TextRange.Zero, composition: TextRange? = null) :
        this(annotatedString, coerce(selection.packedValue, annotatedString.length), composition as Any?)

    /** A value of [text] with the cursor at its end (the host's text fields build values this way). */
    constructor(text: String) : this(r2.g_2(text), r2.e0_2.b(text.length, text.length), null as Any?)

    /** TextFieldValue(text, selection) as compiled, with its default mask (1 text, 2 selection). */
    constructor(mask: Int, selection: Long, text: String) :
        this(r2.g_2(if (mask and 1 != 0) "" else text), if (mask and 2 != 0) 0L else selection, null)

    fun copy(text: String = this.text, selection: TextRange = this.selection, composition: TextRange? = this.composition): w_2 =
        w_2(r2.g_2(text), coerce(selection.packedValue, text.length), composition as Any?)

    fun copy(annotatedString: r2.g_2, selection: TextRange = this.selection, composition: TextRange? = this.composition): w_2 =
        w_2(annotatedString, coerce(selection.packedValue, annotatedString.length), composition as Any?)

    override fun equals(other: Any?): Boolean = other is w_2 && other.b == b && other.c == c && other.a == a
    override fun hashCode(): Int = (a.hashCode() * 31 + b.hashCode()) * 31 + (c?.hashCode() ?: 0)
    override fun toString(): String = "TextFieldValue(text='${a.d}', selection=${TextRange(b)}, composition=$c)"

    companion object {
        private fun coerce(range: Long, length: Int): Long {
            val s = r2.m0.d(range).coerceIn(0, length)
            val e = r2.m0.e(range).coerceIn(0, length)
            return r2.e0_2.b(s, e)
        }

        /** copy(annotatedString, selection) as compiled, with its default mask (1 text, 2 selection, 4 composition). */
        @JvmStatic
        fun b(value: w_2, annotatedString: r2.g_2?, selection: Long, mask: Int): w_2 {
            val text = if (mask and 1 != 0 || annotatedString == null) value.a else annotatedString
            val sel = if (mask and 2 != 0) value.b else selection
            return w_2(text, coerce(sel, text.length), if (mask and 4 != 0) value.c else null)
        }
    }
}
