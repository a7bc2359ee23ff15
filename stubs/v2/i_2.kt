// Stands in for androidx.compose.ui.text.font.FontFamily.
package v2

abstract class i_2 {
    companion object {
        val Default: i_2 = f_2()
        val SansSerif: i_2 = u_2("sans-serif")
        val Serif: i_2 = u_2("serif")
        val Monospace: i_2 = u_2("monospace")
        val Cursive: i_2 = u_2("cursive")
    }
}
