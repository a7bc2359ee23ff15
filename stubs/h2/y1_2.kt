// Stands in for androidx.compose.ui.platform's DelegatingSoftwareKeyboardController: a hides the keyboard (there is none).
package h2

open class y1_2 : u2_2() {
    fun a() = hide()
}
