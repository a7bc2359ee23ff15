// Stands in for material3's Checkbox as compiled (a): checked, onCheckedChange, enabled, modifier.
package androidx.compose.material3

object a_2 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Any?, enabled: Boolean, modifier: Any?, composer: v0.q_2, changed: Int) =
        Material.toggle(androidx.compose.ui.node.LayoutNode.KIND_CHECKBOX, checked, onCheckedChange, modifier, enabled)
}
