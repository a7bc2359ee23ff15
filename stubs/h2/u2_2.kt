// Stands in for androidx.compose.ui.platform.SoftwareKeyboardController: there is no keyboard to show.
package h2

open class u2_2 : androidx.compose.ui.platform.SoftwareKeyboardController {
    override fun show() = Unit
    override fun hide() = Unit
}
