// Stands in for androidx.compose.foundation.text.selection.TextSelectionColors: handle and background colours.
package l0

class t1_2(@JvmField val a: Long, @JvmField val b: Long) {
    val handleColor get() = o1.s_2(a)
    val backgroundColor get() = o1.s_2(b)
}
