// Stands in for androidx.compose.material3.DropdownMenuItem (b).
package r0

import androidx.compose.material3.Material

object m_2 {
    /** [defaults] is the library's mask, in its parameter order (text, onClick, modifier, leadingIcon, trailingIcon, enabled, ...): bit 32 is enabled's. */
    @JvmStatic
    fun b(
        text: Any?, onClick: Any?, modifier: Any?, leadingIcon: Any?, enabled: Boolean, trailingIcon: Any?,
        contentPadding: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = Material.button(onClick, modifier, enabled || defaults and 32 != 0, text, false)
}
