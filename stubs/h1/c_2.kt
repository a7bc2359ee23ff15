// Stands in for androidx.compose.ui.Alignment.Companion under its machine name.
package h1

import androidx.compose.ui.Alignment

object c_2 {
    @JvmField val a: d_2 = Alignment.TopStart as d_2
    @JvmField val b: d_2 = Alignment.TopCenter as d_2
    @JvmField val c: d_2 = Alignment.TopEnd as d_2
    @JvmField val d: d_2 = Alignment.CenterStart as d_2
    @JvmField val e: d_2 = Alignment.Center as d_2
    @JvmField val f: d_2 = Alignment.CenterEnd as d_2
    @JvmField val g: d_2 = Alignment.BottomStart as d_2
    @JvmField val h: d_2 = Alignment.BottomCenter as d_2
    @JvmField val i: d_2 = Alignment.BottomEnd as d_2
    @JvmField val l: d_2 = Alignment.Top as d_2
    @JvmField val m: d_2 = Alignment.CenterVertically as d_2
    @JvmField val n: d_2 = Alignment.Bottom as d_2
    @JvmField val o: d_2 = Alignment.Start as d_2
    @JvmField val p: d_2 = Alignment.CenterHorizontally as d_2
    @JvmField val q: d_2 = Alignment.End as d_2

    // The spellings some files use for the defaults of Row, Column and Box.
    @JvmField val rowVertical: d_2 = l
    @JvmField val columnHorizontal: d_2 = o
    @JvmField val centerVertically: d_2 = m
    /**
     * Both give TopStart, which is Box's default in Compose; Compose's Alignment.Companion has
     * none of these extra names.
     */
    @JvmField val boxDefault: d_2 = a
    @JvmField val boxContent: d_2 = a
}
