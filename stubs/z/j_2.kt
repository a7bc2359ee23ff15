// Stands in for androidx.compose.foundation.layout.Arrangement under its machine name.
package z

import androidx.compose.foundation.layout.Arrangement

object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround
}
