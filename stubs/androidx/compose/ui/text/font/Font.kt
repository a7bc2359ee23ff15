// Stands in for androidx.compose.ui.text.font: FontWeight, FontStyle, FontFamily, FontSynthesis.
package androidx.compose.ui.text.font

typealias FontWeight = v2.s_2
typealias FontStyle = v2.o_2
typealias FontFamily = v2.i_2

fun FontFamily(vararg fonts: Font): FontFamily = v2.l_2(fonts.toList())

class Font(val resId: Int, val weight: FontWeight = FontWeight.Normal, val style: FontStyle = FontStyle.Normal)

@JvmInline
value class FontSynthesis(val value: Int) {
    // These raw values differ from Compose's FontSynthesis values.
    companion object {
        val None = FontSynthesis(0)
        val All = FontSynthesis(1)
        val Weight = FontSynthesis(2)
        val Style = FontSynthesis(3)
    }
}
