// Stands in for androidx.compose.ui.node.ComposeUiNode: the setters the compiled files apply to nodes.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier

interface ComposeUiNode {
    var measurePolicy: Any?
    var modifier: Modifier
    var compositionLocalMap: CompositionLocalMap?
    var compositeKeyHash: Int

    companion object {
        @JvmField val Constructor: () -> ComposeUiNode = { LayoutNode() }
        /**
         * Builds an ordinary node, where Compose makes a virtual LayoutNode for this constructor.
         */
        @JvmField val VirtualConstructor: () -> ComposeUiNode = { LayoutNode() }
        @JvmField val SetModifier: (ComposeUiNode, Modifier) -> Unit = { node, value -> node.modifier = value }
        @JvmField val SetResolvedCompositionLocals: (ComposeUiNode, CompositionLocalMap) -> Unit =
            { node, value -> node.compositionLocalMap = value }
        @JvmField val SetMeasurePolicy: (ComposeUiNode, Any?) -> Unit = { node, value -> node.measurePolicy = value }
        @JvmField val SetCompositeKeyHash: (ComposeUiNode, Int) -> Unit = { node, value -> node.compositeKeyHash = value }
    }
}
