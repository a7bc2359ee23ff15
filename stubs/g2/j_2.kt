// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion: b/c node factories,
// d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash.
package g2

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

object j_2 {
    @JvmField val b: i_2 = i_2(ComposeUiNode.Constructor)
    @JvmField val c: i_2 = i_2(ComposeUiNode.VirtualConstructor)
    @JvmField val d: h = h { node, value -> (node as ComposeUiNode).modifier = value as Modifier }
    @JvmField val e: h = h { node, value -> (node as ComposeUiNode).compositionLocalMap = value as CompositionLocalMap }
    @JvmField val f: h = h { node, value -> (node as ComposeUiNode).measurePolicy = value }
    @JvmField val g: h = h { node, value -> (node as ComposeUiNode).compositeKeyHash = (value as Number).toInt() }
}
