// Stands in for androidx.compose.ui.text.font.FontListFontFamily: a family made of font resources.
package v2

class l_2(@JvmField val fonts: List<Any?>) : i_2()
