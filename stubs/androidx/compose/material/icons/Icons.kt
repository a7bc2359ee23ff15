// Stands in for androidx.compose.material.icons.Icons: each icon is a placeholder vector named after it.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    object Filled
    object Outlined
    object Rounded
    object Sharp
    object TwoTone
    object AutoMirrored {
        object Filled
        object Outlined
    }
    val Default = Filled

    private val cache = HashMap<String, ImageVector>()

    /** The placeholder icon of this name, made once. */
    @JvmStatic
    fun named(name: String): ImageVector = synchronized(cache) { cache.getOrPut(name) { u1.f_2(name) } }
}

fun materialIcon(name: String, autoMirror: Boolean = false, block: ImageVector.Builder.() -> ImageVector.Builder): ImageVector =
    Icons.named(name)
