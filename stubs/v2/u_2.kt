// Stands in for androidx.compose.ui.text.font.GenericFontFamily: a platform family by name.
package v2

class u_2(@JvmField val name: String) : i_2() {
    override fun toString(): String = name
}
