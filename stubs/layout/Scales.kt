// Stands in for Compose's ContentScale.Fit and ContentScale.Inside.
package layout

object Scales {
    @JvmField
    val fit: Any = "Fit"

    @JvmField
    val inside: Any = "Inside"
}
