package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/** The app-wide dialog, drawn over the home page while it is up; [onDismiss] closes it. */
@Composable
fun AppDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
    )
}
