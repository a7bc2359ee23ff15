// Stands in for androidx.compose.ui.text.font.TypefaceRequest under the readable names the dispatch code reads.
package v2

class ResolveRequest(
    @JvmField val fontFamily: Any?, @JvmField val color: Any?, @JvmField val primaryValue: Any?, @JvmField val secondaryValue: Any?,
    @JvmField val extra: Any?,
)
