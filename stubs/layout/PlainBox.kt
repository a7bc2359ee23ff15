// Stands in for Compose's Spacer as compiled: a layout with only a modifier.
package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object PlainBox {
    @Composable
    @JvmStatic
    fun Content(modifier: Modifier) {
        Box(modifier) {}
    }
}
