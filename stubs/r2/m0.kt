// Stands in for androidx.compose.ui.text.TextRange in its packed form: start in the high, end in the low 32 bits.
package r2

class m0(@JvmField val a: Long) {
    companion object {
        /** collapsed. */
        @JvmStatic fun b(range: Long): Boolean = d(range) == e(range)
        /** max (the later end). */
        @JvmStatic fun c(range: Long): Int = Math.max(d(range), e(range))
        /** start. */
        @JvmStatic fun d(range: Long): Int = (range shr 32).toInt()
        /** end. */
        @JvmStatic fun e(range: Long): Int = range.toInt()
        /** min. */
        @JvmStatic fun f(range: Long): Int = Math.min(d(range), e(range))
    }
}
