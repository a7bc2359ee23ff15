/*
 * Draws a column of up to three text lines, skipping any that are null or empty, above a Cancel
 * button and an OK button. OK runs onPrimaryAction and can be switched off; Cancel runs
 * onSecondaryAction. Both button captions are read through the context, so they follow the app's
 * language.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.catpuppyapp.puppygit.play.pro.R

/** A panel: [label] over [detail] and [note], with an OK and a Cancel button. */
object ContextPanel {
    @JvmStatic
    @Composable
    fun render(
        context: Context, label: String?, detail: String?, enabled: Boolean, note: String?, onPrimaryAction: Function0<*>,
        onSecondaryAction: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) {
        Column {
            if (!label.isNullOrEmpty()) Text(label)
            if (!detail.isNullOrEmpty()) Text(detail)
            if (!note.isNullOrEmpty()) Text(note)
            Row {
                TextButton(onClick = { onSecondaryAction.invoke() }) { Text(context.getString(R.string.cancel)) }
                // Only the OK button reads the enabled flag, so Cancel stays tappable whatever the
                // caller passes.
                TextButton(onClick = { onPrimaryAction.invoke() }, enabled = enabled) { Text(context.getString(R.string.ok)) }
            }
        }
    }
}
