// Stands in for appcompat's ResourceManagerInternal.tintDrawable.
package tint

import android.graphics.drawable.Drawable

object TintHelper {
    /**
     * Ignores state, unlike appcompat's color filter.
     */
    @JvmStatic
    fun tintDrawable(drawable: Drawable, tint: TintSpec, state: IntArray) {
        tint.tintList?.let { drawable.setTintList(it) }
        tint.tintMode?.let { drawable.setTintMode(it) }
    }
}
