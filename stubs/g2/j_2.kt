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

    // The spellings some files use for the same factory and setters.
    @JvmField val nodeFactory: i_2 = b
    @JvmField val factory: i_2 = b
    @JvmField val modifier: h = d
    @JvmField val setModifier: h = d
    @JvmField val locals: h = e
    @JvmField val setLocalMap: h = e
    @JvmField val measurePolicy: h = f
    @JvmField val setMeasurePolicy: h = f
    @JvmField val keyHash: h = g
    @JvmField val setKeyHash: h = g
}
