// Stands in for appcompat's DrawableUtils.
package tint

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

object DrawableHelper {
    /**
     * Empty here; appcompat's version patches drawables on some APIs.
     */
    @JvmStatic
    fun fixDrawable(drawable: Drawable) {
    }

    @JvmStatic
    fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? = when (value) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> defaultMode
    }
}
