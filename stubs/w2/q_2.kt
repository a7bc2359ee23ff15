// Stands in for androidx.compose.ui.text.input.PasswordVisualTransformation.
package w2

class q_2(@JvmField val a: Char = '\u2022') : androidx.compose.ui.text.input.VisualTransformation {
    override fun filter(text: r2.g_2): androidx.compose.ui.text.input.TransformedText =
        androidx.compose.ui.text.input.TransformedText(r2.g_2(a.toString().repeat(text.length)), androidx.compose.ui.text.input.OffsetMapping.Identity)
}
