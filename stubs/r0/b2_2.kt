// Stands in for androidx.compose.material3.Icon as compiled: shown as its description or the icon's name.
package r0

object b2_2 {
    /** Icon(imageVector, contentDescription, modifier, tint) with its default mask. */
    @JvmStatic
    fun b(imageVector: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) {
        androidx.compose.material3.Material.text(contentDescription ?: imageVector?.toString(), modifier)
    }

    @JvmStatic
    fun b(imageVector: Any?, contentDescription: String?, modifier: Any?, tint: Any?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) {
        androidx.compose.material3.Material.text(contentDescription ?: imageVector?.toString(), modifier)
    }
}
