// Stands in for androidx.compose.foundation.layout's Row, Column, Box and Spacer: layout nodes the
// host shows as LinearLayouts.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ValueElement
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeLayout

interface ColumnScope {
    /**
     * Unlike Compose, which throws for a weight that is not greater than zero, any weight is
     * accepted here and fill is ignored.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then ValueElement("weight", weight)
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this then ValueElement("align", alignment)
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then ValueElement("weight", weight)
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this then ValueElement("align", alignment)
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this then ValueElement("align", alignment)
    fun Modifier.matchParentSize(): Modifier = this then ValueElement("matchParentSize", null)
}

interface FlowRowScope : RowScope

/** The measure policy of a row (horizontal) or a column or box (vertical). */
open class StackPolicy(override val horizontal: Boolean, @JvmField val arrangement: Any?, @JvmField val alignment: Any?) :
    NodeLayout

internal object RowScopeInstance : z.d1_2
internal object BoxScopeInstance : BoxScope

/** Emits a layout node and composes [content] inside it. */
@PublishedApi
internal fun layoutNode(policy: Any?, modifier: Modifier?, key: Any?, content: () -> Unit) {
    val node = LayoutNode()
    node.measurePolicy = policy
    node.modifier = modifier ?: Modifier
    v0.q_2.current().within(node, key, content)
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    layoutNode(StackPolicy(false, verticalArrangement, horizontalAlignment), modifier, content.javaClass.name) {
        z.s_2.content()
    }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    layoutNode(StackPolicy(true, horizontalArrangement, verticalAlignment), modifier, content.javaClass.name) {
        RowScopeInstance.content()
    }
}

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    // propagateMinConstraints is dropped, while Compose's Box passes it to its measure policy.
    layoutNode(StackPolicy(false, null, contentAlignment), modifier, content.javaClass.name) {
        BoxScopeInstance.content()
    }
}

@Composable
fun Box(modifier: Modifier) {
    layoutNode(StackPolicy(false, null, null), modifier, "Box") {}
}

@Composable
fun Spacer(modifier: Modifier) {
    layoutNode(null, modifier, "Spacer") {}
}
