// Stands in for androidx.compose.material3's buttons: h TextButton, f IconButton.
package r0

import androidx.compose.material3.Material

object l4_2 {
    /**
     * shape, colors and contentPadding, and colors in f, are ignored here, though material3's
     * buttons apply them.
     */
    @JvmStatic
    fun h(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = Material.button(onClick, modifier, enabled || defaults and 4 != 0, content, true)

    @JvmStatic
    fun f(
        onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, content: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = Material.button(onClick, modifier, enabled || defaults and 4 != 0, content, false)
}
