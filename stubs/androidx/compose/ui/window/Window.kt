// Stands in for androidx.compose.ui.window: a dialog shows in place like AlertDialog, a popup composes its content in place.
package androidx.compose.ui.window

import androidx.compose.material3.Material
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invokeComposable

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
)

class PopupProperties(val focusable: Boolean = false, val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) =
    Material.dialog(onDismissRequest, null, content)

/**
 * All but content is ignored; content composes in place, not in Compose's separate popup window.
 */
@Composable
fun Popup(alignment: Any? = null, offset: Any? = null, onDismissRequest: (() -> Unit)? = null, properties: PopupProperties = PopupProperties(), content: @Composable () -> Unit) =
    invokeComposable(content)
