// Stands in for androidx.compose.ui.Alignment: values carried, not measured.
package androidx.compose.ui

/**
 * Unlike Compose, these interfaces declare no align method, so nothing can position content with
 * them.
 */
interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        @JvmField val TopStart: Alignment = h1.d_2(-1f, -1f)
        @JvmField val TopCenter: Alignment = h1.d_2(0f, -1f)
        @JvmField val TopEnd: Alignment = h1.d_2(1f, -1f)
        @JvmField val CenterStart: Alignment = h1.d_2(-1f, 0f)
        @JvmField val Center: Alignment = h1.d_2(0f, 0f)
        @JvmField val CenterEnd: Alignment = h1.d_2(1f, 0f)
        @JvmField val BottomStart: Alignment = h1.d_2(-1f, 1f)
        @JvmField val BottomCenter: Alignment = h1.d_2(0f, 1f)
        @JvmField val BottomEnd: Alignment = h1.d_2(1f, 1f)
        @JvmField val Top: Vertical = h1.d_2(0f, -1f)
        @JvmField val CenterVertically: Vertical = h1.d_2(0f, 0f)
        @JvmField val Bottom: Vertical = h1.d_2(0f, 1f)
        @JvmField val Start: Horizontal = h1.d_2(-1f, 0f)
        @JvmField val CenterHorizontally: Horizontal = h1.d_2(0f, 0f)
        @JvmField val End: Horizontal = h1.d_2(1f, 0f)
    }
}
