// Stands in for androidx.compose.ui.text.font.FontListFontFamily: a family made of font resources.
package v2

class l_2(@JvmField val fonts: List<Any?>) : i_2() {
    /** The fonts, as the resolver reads them. */
    val e: List<z_2> get() = fonts.filterIsInstance<z_2>()
}
