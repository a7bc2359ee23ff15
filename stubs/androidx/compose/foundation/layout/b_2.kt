// Stands in for androidx.compose.foundation.layout's PaddingKt as compiled: k padding(PaddingValues),
// m padding(horizontal, vertical), o padding(start, top, end, bottom), j padding(all).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ValueElement

object b_2 {
    /**
     * No negative check is made here; Compose's padding throws for negative values.
     */
    @JvmStatic fun j(modifier: Modifier, all: Float): h1.r_2 = add(modifier, SizeElement("padding", all))
    @JvmStatic fun k(modifier: Modifier, all: Float): h1.r_2 = add(modifier, SizeElement("padding", all))
    @JvmStatic fun k(modifier: Modifier, paddingValues: PaddingValues): h1.r_2 = add(modifier, ValueElement("padding", paddingValues))
    @JvmStatic fun m(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): h1.r_2 =
        add(modifier, SizeElement("padding", horizontal, vertical))
    @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): h1.r_2 =
        add(modifier, SizeElement("padding", start, top, end, bottom))

    private fun add(modifier: Modifier, element: Modifier.Element): h1.r_2 = modifier.then(element) as h1.r_2
}
