// Stands in for androidx.compose.foundation's modifiers and scroll state: clicks become view
// listeners through ClickHint, the rest are carried values.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.ValueElement
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ClickHint
import androidx.compose.ui.unit.Dp

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalFoundationApi

typealias MutatePriority = u.v0_2

/** A click (and long click) on the node; a disabled one answers nothing. */
class ClickableElement(
    @JvmField val enabled: Boolean,
    @JvmField val onClick: (() -> Any?)?,
    @JvmField val onLongClick: (() -> Any?)? = null,
    @JvmField val onDoubleClick: (() -> Any?)? = null,
) : ClickHint, h1.r_2 {
    override val onClickAction: (() -> Unit)?
        get() = if (enabled && onClick != null) ({ onClick.invoke(); Unit }) else null
    val onLongClickAction: (() -> Unit)?
        get() = if (enabled && onLongClick != null) ({ onLongClick.invoke(); Unit }) else null
}

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = this then ClickableElement(enabled, onClick)

fun Modifier.clickable(
    interactionSource: Any?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = this then ClickableElement(enabled, onClick)

/**
 * onDoubleClick is stored, but ClickableElement exposes no action for it, and
 * hapticFeedbackEnabled is dropped; the library calls onDoubleClick on a double tap.
 */
fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    hapticFeedbackEnabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = this then ClickableElement(enabled, onClick, onLongClick, onDoubleClick)

/**
 * The shape is ignored, while the library clips the background to it.
 */
fun Modifier.background(color: Color, shape: Shape? = null): Modifier = this then ValueElement("background", color)
fun Modifier.background(brush: Brush, shape: Shape? = null, alpha: Float = 1f): Modifier = this then ValueElement("background", brush)
/**
 * Width and shape are dropped; only the color is carried.
 */
fun Modifier.border(width: Dp, color: Color, shape: Shape? = null): Modifier = this then ValueElement("border", color)
fun Modifier.border(border: BorderStroke, shape: Shape? = null): Modifier = this then ValueElement("border", border)
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    this then ValueElement("verticalScroll", state)
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    this then ValueElement("horizontalScroll", state)
fun Modifier.focusable(enabled: Boolean = true, interactionSource: Any? = null): Modifier = this then ValueElement("focusable", enabled)

data class BorderStroke(val width: Dp, val brush: Brush)

/** A scroll position in pixels; nothing scrolls, the value is carried. */
open class ScrollState(initial: Int) {
    @JvmField val a = mutableIntStateOf(initial) as v0.d1_2
    @JvmField var maxValueState = Int.MAX_VALUE

    val value: Int get() = a.intValue
    val maxValue: Int get() = maxValueState
    // Always false in this stub.
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = value < maxValue
    val canScrollBackward: Boolean get() = value > 0

    fun dispatchRawDelta(delta: Float): Float {
        val old = value
        a.intValue = (old + delta.toInt()).coerceIn(0, maxValue)
        return (value - old).toFloat()
    }

    suspend fun scrollTo(value: Int): Float = dispatchRawDelta((value - this.value).toFloat())
    suspend fun animateScrollTo(value: Int, animationSpec: Any? = null) {
        // Jumps straight to value instead of animating as the library does.
        scrollTo(value)
    }
    suspend fun scrollBy(value: Float): Float = dispatchRawDelta(value)
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { u.n1_2(initial) }
