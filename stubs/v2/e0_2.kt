// Stands in for androidx.compose.ui.text.font.TypefaceResult.Immutable: the typeface c, cacheable when b.
package v2

class e0_2(@JvmField val c: Any?, @JvmField val b: Boolean) : f0_2 {
    override fun c(): Boolean = b
}
