package app.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** Dialogs shaped as a card: an icon over a title and a text, with up to two buttons. */
object CardDialogs {
    /**
     * [confirmButton] shows when [showConfirm], [dismissButton] when [showDismiss]; dismissing the
     * dialog runs [onDismiss].
     */
    @JvmStatic
    fun cardDialog(
        icon: u1.f_2, title: String, text: String, confirmButton: (Any?, Any?) -> Any?, showConfirm: Boolean,
        dismissButton: (Any?, Any?) -> Any?, showDismiss: Boolean, onDismiss: () -> Any?, composer: Composer, changed: Int,
    ) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { if (showConfirm) invokeComposable(confirmButton) },
            dismissButton = if (showDismiss) ({ invokeComposable(dismissButton) }) else null,
            icon = { Icon(icon, null) },
            title = { Text(title) },
            text = { Text(text) },
        )
    }
}
