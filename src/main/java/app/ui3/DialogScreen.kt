package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A dialog over the text in [textState], shown while [showDialog]: editable unless loading or not
 * [isEditable] (edits go to the state and [onChange]), then [body]; confirm runs [onConfirm].
 */
@Suppress("UNCHECKED_CAST")
fun DialogScreen(
    textState: r8.b_2<*>, showDialog: Boolean, title: String?, isLoading: Boolean, isEditable: Boolean, modifier: h1.r_2?, body: sb.p_2?,
    hasIcon: Boolean, onConfirm: sb.a_2?, onChange: sb.l_2?, composer: Composer, changed: Int, defaults: Int,
) {
    if (!showDialog) return
    val text = textState as r8.b_2<Any?>
    AlertDialog(
        onDismissRequest = {},
        confirmButton = { TextButton({ onConfirm?.invoke() }, enabled = !isLoading) { Text("OK") } },
        modifier = modifier ?: Modifier,
        title = title?.let { { Text(it) } },
        text = {
            Column {
                OutlinedTextField(text.value?.toString() ?: "", {
                    text.value = it
                    onChange?.invoke(it)
                }, enabled = isEditable && !isLoading)
                body?.invoke(composer, 0)
            }
        },
    )
}
