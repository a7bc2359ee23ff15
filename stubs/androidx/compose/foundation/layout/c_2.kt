// Stands in for androidx.compose.foundation.layout's SizeKt as compiled: a size(w, h), b defaultMinSize,
// c FillWholeMaxWidth, d fillMaxWidth, e FillWholeMaxHeight, f height, g heightIn, k sizeIn, l size,
// m requiredSize, p width.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    @JvmField val c: FillElement = FillElement(0, 1f)
    @JvmField val e: FillElement = FillElement(1, 1f)
    @JvmField val d: FillElement = c

    @JvmStatic fun a(modifier: Modifier, width: Float, height: Float): h1.r_2 = add(modifier, SizeElement("size", width, height))
    /**
     * The mask is ignored here, unlike the compiled library method, which puts its defaults in for
     * the arguments whose bits are set.
     */
    @JvmStatic fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): h1.r_2 =
        add(modifier, SizeElement("defaultMinSize", minWidth, minHeight))
    @JvmStatic fun d(modifier: Modifier, fraction: Float): h1.r_2 = add(modifier, FillElement(0, fraction))
    @JvmStatic fun f(modifier: Modifier, height: Float): h1.r_2 = add(modifier, SizeElement("height", height))
    @JvmStatic fun f(modifier: Modifier, height: Int): h1.r_2 = f(modifier, height.toFloat())
    @JvmStatic fun g(modifier: Modifier, min: Float, max: Float): h1.r_2 = add(modifier, SizeElement("heightIn", min, max))
    /**
     * The mask is ignored here as well, so each bound is taken exactly as the caller passed it.
     */
    @JvmStatic fun k(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): h1.r_2 =
        add(modifier, SizeElement("sizeIn", minWidth, minHeight, maxWidth, maxHeight))
    @JvmStatic fun l(modifier: Modifier, size: Float): h1.r_2 = add(modifier, SizeElement("size", size))
    @JvmStatic fun l(modifier: Modifier, size: Int): h1.r_2 = l(modifier, size.toFloat())
    @JvmStatic fun m(modifier: Modifier, width: Float, height: Float): h1.r_2 = add(modifier, SizeElement("requiredSize", width, height))
    @JvmStatic fun p(modifier: Modifier, width: Float): h1.r_2 = add(modifier, SizeElement("width", width))
    @JvmStatic fun p(modifier: Modifier, width: Int): h1.r_2 = p(modifier, width.toFloat())

    private fun add(modifier: Modifier, element: Modifier.Element): h1.r_2 = modifier.then(element) as h1.r_2
}
