package app.style

import androidx.compose.ui.unit.sp

/** Font sizes the list rows share, as packed text units. */
object TextSizes {
    @JvmField
    val labelFontSize: Long = 12.sp.packedValue

    @JvmField
    val subtitle: Long = 12.sp.packedValue
}
