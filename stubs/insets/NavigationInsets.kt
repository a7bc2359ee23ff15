// Stands in for Compose's navigationBarsPadding modifier; without system bars it pads nothing.
package insets

import androidx.compose.ui.Modifier

object NavigationInsets {
    @JvmStatic
    fun modifier(): Modifier = Modifier
}
