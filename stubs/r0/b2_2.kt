// Stands in for androidx.compose.material3.Icon (b): shown as its description.
package r0

import androidx.compose.material3.Material

object b2_2 {
    @JvmStatic
    fun b(
        imageVector: Any?, contentDescription: String?, modifier: Any?, tint: Long,
        composer: v0.q_2, changed: Int, defaults: Int,
    ) = Material.icon(contentDescription, modifier)
}
