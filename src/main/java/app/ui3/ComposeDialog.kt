package app.ui3

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.catpuppyapp.puppygit.play.pro.R

/**
 * While [shown] holds true, a dialog showing what [ref] and [value] hold; confirming (when [enabled]) runs [onConfirm]
 * and closes it, as dismissing does.
 */
@Suppress("UNCHECKED_CAST")
fun dialog(ref: MutableState<*>?, shown: v0.y0_2<*>, value: v0.y0_2<*>?, enabled: Boolean, onConfirm: Function0<*>?, composer: Composer, changed: Int) {
    if (shown.value != true) return
    val close = { (shown as v0.y0_2<Any?>).value = false }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = {
            TextButton(onClick = { onConfirm?.invoke(); close() }, enabled = enabled) { Text(zb.k0_2.E(R.string.ok, composer)) }
        },
        dismissButton = { TextButton(onClick = close) { Text(zb.k0_2.E(R.string.cancel, composer)) } },
        text = {
            ref?.value?.let { Text(it.toString()) }
            value?.value?.let { Text(it.toString()) }
        },
    )
}
