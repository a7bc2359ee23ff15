// Stands in for androidx.compose.ui.graphics.SolidColor under its machine name; the colour is a packed long.
package o1

class m0(@JvmField val a: Long) : androidx.compose.ui.graphics.SolidColor(s_2(a))
