/*
 * Builds a page modifier that fills the available space and applies two paddings in turn, so their
 * offsets add up.
 */
package utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

object LayoutUtils {
    /** The whole page inside [contentPadding] and then [insets]. */
    @JvmStatic
    fun fillWithPadding(contentPadding: PaddingValues, insets: PaddingValues): h1.r_2 =
        Modifier.fillMaxSize().padding(contentPadding).padding(insets) as h1.r_2
}
