/*
 * Draws Material 3 icon buttons, icon-and-label rows and a branch picker dialog. The picker binds
 * its text field to a shared state, so typing writes straight into that state. On confirm it works
 * out one name, stores it in the ref, then calls onSelect and onConfirm in that order. Cancel and
 * outside taps both go to onDismiss.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object IconComponents {
    /** An icon button: [icon] described by [label], running [onClick]. */
    @JvmStatic
    @Composable
    fun IconAction(icon: u1.f_2, label: String, tint: Any?, modifier: h1.r_2, iconSize: Float, enabled: Boolean, color: Long, onClick: sb.a_2, composer: Composer, changed: Int, defaults: Int) {
        // (defaults and 32) is worked out before the comparison. So a defaults with bit 32 set,
        // for example 32, keeps the button enabled even when enabled is false.
        IconButton(onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled || defaults and 32 != 0) {
            Icon(icon, label, Modifier)
        }
    }
    /** An icon with its label beside it. */
    @JvmStatic
    @Composable
    fun IconLabel(modifier: h1.r_2?, icon: u1.f_2?, label: String?, iconSize: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        Row(modifier ?: Modifier) {
            // The icon has no description of its own; the label beside it gives the text.
            Icon(icon, null)
            // The label shows only when it is non-null and non-empty.
            if (!label.isNullOrEmpty()) Text(label)
        }
    }

    /**
     * The branch picker dialog: a name field over [textState] (starting at [selectedName]); confirm hands the name to
     * [onSelect], keeps it in [ref] and runs [onConfirm]; cancel runs [onDismiss].
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun BranchPicker(
        title: String?, selectedName: String?, textState: v0.y0_2<*>, onSelect: sb.l_2?, onDismiss: sb.a_2?, context: Context?, ref: r8.b_2<*>?,
        confirmText: String?, cancelText: String?, onConfirm: sb.a_2?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The state is cast so that the text field can write a String into it.
        val text = textState as v0.y0_2<Any?>
        AlertDialog(
            onDismissRequest = { onDismiss?.invoke() },
            confirmButton = {
                TextButton({
                    // The name falls back from the state's text to selectedName, then to an empty
                    // string. For example, a null state and selectedName "main" give "main".
                    val name = text.value?.toString() ?: selectedName ?: ""
                    (ref as r8.b_2<Any?>?)?.value = name
                    // The ref is set before onSelect runs, so the callback already sees the new
                    // name.
                    onSelect?.invoke(name)
                    onConfirm?.invoke()
                }) { Text(confirmText ?: "OK") }
            },
            dismissButton = { TextButton({ onDismiss?.invoke() }) { Text(cancelText ?: "Cancel") } },
            title = title?.let { { Text(it) } },
            text = { OutlinedTextField(text.value?.toString() ?: selectedName ?: "", { text.value = it }) },
        )
    }
}
