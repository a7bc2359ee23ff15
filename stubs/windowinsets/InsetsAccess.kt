// Stands in for Compose's WindowInsetsHolder.current(): the system bar insets, none without a window.
package windowinsets

import android.graphics.Insets

object InsetsAccess {
    class Bars {
        fun currentInsets(): Insets = Insets.NONE
    }

    class Holder {
        @JvmField
        val systemBars = Bars()
    }

    @JvmStatic
    fun current(): Holder = Holder()
}
