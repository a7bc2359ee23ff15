// Stands in for androidx.compose.ui.text.font.AsyncFontListLoader: the fonts still to load and the typeface so far.
package v2

class c_2(
    @JvmField val fonts: List<*>?, @JvmField val initial: Any?, @JvmField val request: c0_2, @JvmField val cache: Any?,
    @JvmField val onCompletion: (Any?) -> Any?, @JvmField val loader: Any?,
)
