// Stands in for androidx.compose.ui.text.font.TypefaceResult.Async: a result still loading, never cached.
package v2

class d0_2(@JvmField val a: c_2) : f0_2 {
    override fun c(): Boolean = false
}
