// Stands in for the vector icon builder, the icon type and the fill types under the names the icon code imports.
package icons

typealias IconBuilder = u1.e_2
typealias PageSlot = androidx.compose.ui.graphics.vector.ImageVector

object FillTypes {
    @JvmField val standard: Int = u1.g0_2.a
}
