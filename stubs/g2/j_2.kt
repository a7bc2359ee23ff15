// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion: b/c node factories,
// d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash.
package g2

import androidx.compose.ui.node.ComposeUiNode

object j_2 {
    @JvmField val b: Function0<Any?> = ComposeUiNode.Constructor
    @JvmField val c: Function0<Any?> = ComposeUiNode.VirtualConstructor
    @JvmField val d: Function2<Any?, Any?, Any?> = ComposeUiNode.SetModifier as Function2<Any?, Any?, Any?>
    @JvmField val e: Function2<Any?, Any?, Any?> = ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Any?>
    @JvmField val f: Function2<Any?, Any?, Any?> = ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Any?>
    @JvmField val g: Function2<Any?, Any?, Any?> = ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Any?, Any?>
}
