// Stands in for Compose UI's LocalDensity as the inset helper reads it: px to dp as a float.
package locals

import androidx.compose.ui.platform.LocalDensity

object CompositionLocals {
    class DensityConverter(@JvmField val density: Float) {
        fun toDp(px: Int): Float = px / density
    }

    class DensityLocal {
        val current: DensityConverter
            get() = DensityConverter(LocalDensity.current.density)
    }

    @JvmField
    val density = DensityLocal()
}
