// Stands in for androidx.compose.ui.text.font.TypefaceResult: c tells whether the result may be cached.
package v2

interface f0_2 {
    fun c(): Boolean
}
