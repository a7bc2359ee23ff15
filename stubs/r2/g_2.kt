// Stands in for androidx.compose.ui.text.AnnotatedString: text d with span styles.
package r2

open class g_2(text: String, spanStyles: List<Any?> = emptyList()) : CharSequence {
    @JvmField val d: String = text
    @JvmField val text: String = text
    @JvmField val e: List<Any?> = spanStyles

    @Suppress("UNCHECKED_CAST")
    val spanStyles: List<Range<f0_2>> get() = e.filterIsInstance<Range<*>>() as List<Range<f0_2>>

    override val length: Int get() = d.length
    override fun get(index: Int): Char = d[index]
    /**
     * This stub's slice keeps the text only and drops every span style; AnnotatedString keeps the
     * spans that overlap the range, shifted to it.
     */
    override fun subSequence(startIndex: Int, endIndex: Int): g_2 = g_2(d.substring(startIndex, endIndex))
    fun subSequence(range: Long): g_2 = subSequence(m0.d(range), m0.c(range))
    operator fun plus(other: g_2): g_2 = g_2(d + other.d, e + other.e.map { if (it is Range<*>) it.copy(start = it.start + d.length, end = it.end + d.length) else it })
    override fun equals(other: Any?): Boolean = other is g_2 && other.d == d && other.e == e
    override fun hashCode(): Int = d.hashCode()
    override fun toString(): String = d

    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String = "")

    class Builder : d_2()
}
