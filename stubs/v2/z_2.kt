// Stands in for androidx.compose.ui.text.font.Font: a is its weight.
package v2

open class z_2(@JvmField val a: s_2)
