// Stands in for androidx.compose.foundation.layout.Arrangement: carried, not measured.
package androidx.compose.foundation.layout

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    /** One named arrangement; the host stacks children in order whatever it is. */
    class Named(@JvmField val name: String) : z.f_2 {
        override fun toString() = "Arrangement#$name"
    }

    @JvmField val Start: Horizontal = Named("Start")
    @JvmField val End: Horizontal = Named("End")
    @JvmField val Top: Vertical = Named("Top")
    @JvmField val Bottom: Vertical = Named("Bottom")
    @JvmField val Center: HorizontalOrVertical = Named("Center")
    @JvmField val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    @JvmField val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    @JvmField val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    /** Children with [space] between them; the host shows them stacked in order. */
    fun spacedBy(space: androidx.compose.ui.unit.Dp): HorizontalOrVertical = Named("spacedBy")
    fun spacedBy(space: androidx.compose.ui.unit.Dp, alignment: Any?): HorizontalOrVertical = Named("spacedBy")
}
