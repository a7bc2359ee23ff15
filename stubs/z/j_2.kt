// Stands in for androidx.compose.foundation.layout.Arrangement under its machine name.
package z

import androidx.compose.foundation.layout.Arrangement

object j_2 {
    @JvmField val a: b_2 = Arrangement.Start as b_2
    @JvmField val b: b_2 = Arrangement.End as b_2
    @JvmField val c: h = Arrangement.Top as h
    @JvmField val d: h = Arrangement.Bottom as h
    @JvmField val e: Arrangement.Named = Arrangement.Center as Arrangement.Named
    @JvmField val f: Arrangement.Named = Arrangement.SpaceEvenly as Arrangement.Named
    @JvmField val g: Arrangement.Named = Arrangement.SpaceBetween as Arrangement.Named
    @JvmField val h: Arrangement.Named = Arrangement.SpaceAround as Arrangement.Named
}
