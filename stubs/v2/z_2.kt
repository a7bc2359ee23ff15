// Stands in for androidx.compose.ui.text.font.Font: a is its weight, b its style (0 upright, 1 italic).
package v2

open class z_2(@JvmField val a: s_2, @JvmField val b: Int = 0)
