// Stands in for androidx.compose.ui.text: AnnotatedString, SpanStyle, TextStyle and TextRange.
package androidx.compose.ui.text

typealias AnnotatedString = r2.g_2
typealias SpanStyle = r2.f0_2
typealias TextStyle = r2.n0

inline fun buildAnnotatedString(builder: r2.d_2.() -> Unit): AnnotatedString = r2.d_2().apply(builder).f()

inline fun <R : Any> r2.d_2.withStyle(style: SpanStyle, block: r2.d_2.() -> R): R {
    val index = pushStyle(style)
    return try {
        block(this)
    } finally {
        c(index)
    }
}

@JvmInline
value class TextRange(val packedValue: Long) {
    val start: Int get() = r2.m0.d(packedValue)
    val end: Int get() = r2.m0.e(packedValue)
    val min: Int get() = r2.m0.f(packedValue)
    val max: Int get() = r2.m0.c(packedValue)
    val collapsed: Boolean get() = r2.m0.b(packedValue)
    val length: Int get() = max - min
    operator fun contains(offset: Int): Boolean = offset >= min && offset < max
    override fun toString(): String = "TextRange($start, $end)"

    companion object {
        val Zero = TextRange(0L)
    }
}

fun TextRange(start: Int, end: Int): TextRange = TextRange(r2.e0_2.b(start, end))
fun TextRange(index: Int): TextRange = TextRange(index, index)
fun String.substring(range: TextRange): String = substring(range.min, range.max)
