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

    // The spellings some files use for the defaults of Row and Column.
    @JvmField val rowDefault: b_2 = a
    @JvmField val columnDefault: h = c
    @JvmField val standard: b_2 = a
}
