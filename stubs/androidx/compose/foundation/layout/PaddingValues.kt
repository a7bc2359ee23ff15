// Stands in for androidx.compose.foundation.layout.PaddingValues: carried, not measured.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface PaddingValues {
    fun calculateTopPadding(): Dp = 0.dp
    fun calculateBottomPadding(): Dp = 0.dp
    fun calculateLeftPadding(layoutDirection: Any?): Dp = 0.dp
    fun calculateRightPadding(layoutDirection: Any?): Dp = 0.dp
}

/** The padding a Scaffold hands its content. */
class ScaffoldPadding : z.w0_2
