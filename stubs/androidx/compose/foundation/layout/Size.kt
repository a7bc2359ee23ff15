// Stands in for androidx.compose.foundation.layout's size and padding modifiers: carried values,
// which the host does not measure.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ValueElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

enum class IntrinsicSize { Min, Max }

/** fillMaxWidth / fillMaxHeight / fillMaxSize. */
class FillElement(@JvmField val direction: Int, @JvmField val fraction: Float) : h1.r_2, Modifier.Element

/** A padding or size the host carries but does not apply. */
class SizeElement(@JvmField val name: String, @JvmField vararg val values: Float) : h1.r_2, Modifier.Element

/**
 * No negative-value check is made here, unlike Compose's PaddingValues, which throws for negative
 * padding.
 */
class PaddingValuesImpl(
    val start: Dp, val top: Dp, val end: Dp, val bottom: Dp,
) : z.w0_2 {
    override fun calculateTopPadding(): Dp = top
    override fun calculateBottomPadding(): Dp = bottom
    /**
     * layoutDirection is ignored, so left is always start and right always end; Compose swaps them
     * in right-to-left layout.
     */
    override fun calculateLeftPadding(layoutDirection: Any?): Dp = start
    override fun calculateRightPadding(layoutDirection: Any?): Dp = end
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)
fun PaddingValues(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): PaddingValues =
    PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
fun PaddingValues(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): PaddingValues =
    PaddingValuesImpl(start, top, end, bottom)

fun Modifier.padding(all: Dp): Modifier = this then SizeElement("padding", all.value)
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier =
    this then SizeElement("padding", horizontal.value, vertical.value)
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    this then SizeElement("padding", start.value, top.value, end.value, bottom.value)
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this then ValueElement("padding", paddingValues)

fun Modifier.height(height: Dp): Modifier = this then SizeElement("height", height.value)
fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = this then ValueElement("height", intrinsicSize)
fun Modifier.width(width: Dp): Modifier = this then SizeElement("width", width.value)
fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = this then ValueElement("width", intrinsicSize)
fun Modifier.size(size: Dp): Modifier = this then SizeElement("size", size.value)
fun Modifier.size(width: Dp, height: Dp): Modifier = this then SizeElement("size", width.value, height.value)
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    this then SizeElement("heightIn", min.value, max.value)
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    this then SizeElement("widthIn", min.value, max.value)
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier =
    this then SizeElement("defaultMinSize", minWidth.value, minHeight.value)
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this then FillElement(0, fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this then FillElement(1, fraction)
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this then FillElement(2, fraction)
/**
 * Returns the modifier unchanged, whereas Compose adds a modifier letting content measure at its
 * own height or width.
 */
fun Modifier.wrapContentHeight(): Modifier = this
fun Modifier.wrapContentWidth(): Modifier = this
fun Modifier.offset(x: Dp = 0.dp, y: Dp = 0.dp): Modifier = this then SizeElement("offset", x.value, y.value)
fun Modifier.absoluteOffset(offset: () -> IntOffset): Modifier = this then ValueElement("absoluteOffset", offset)
fun Modifier.absoluteOffset(x: Dp = 0.dp, y: Dp = 0.dp): Modifier = this then SizeElement("absoluteOffset", x.value, y.value)
