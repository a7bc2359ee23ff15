package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

/** The system bars' insets; this app draws inside them, so they are empty. */
object Insets {
    @JvmStatic
    fun navigationBarPadding(composer: Composer): PaddingValues = PaddingValues(0.dp)
}
