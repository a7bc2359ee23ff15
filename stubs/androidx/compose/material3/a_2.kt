// Stands in for a material3 switch as compiled (a): an indicator of [checked] whose row takes the clicks.
package androidx.compose.material3

import androidx.compose.ui.node.LayoutNode

object a_2 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Any?, enabled: Boolean, colors: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        Material.toggle(LayoutNode.KIND_SWITCH, checked, onCheckedChange, null, true)
}
