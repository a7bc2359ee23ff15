// Stands in for androidx.compose.ui.text.font.DefaultFontFamily.
package v2

class f_2 : i_2()
