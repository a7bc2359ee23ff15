// Stands in for androidx.compose.ui.text.font.FontSynthesis: a is its bit set.
package v2

class p_2(@JvmField val a: Int)
