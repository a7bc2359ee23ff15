@file:JvmName("ComposeStateKt")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/** The list states' lines in compiled form: each shows its label, and tapping it runs the action when there is one. */
@Composable
fun actionText(label: String, onAction: sb.a_2?) {
    Text(label, modifier = if (onAction != null) Modifier.clickable { onAction.invoke() } else Modifier)
}

/** A labelled button running [onAction]. */
@Composable
fun actionButton(label: String, onAction: sb.a_2?) {
    TextButton(onClick = { onAction?.invoke() }, enabled = onAction != null) { Text(label) }
}

/** The line an empty list shows. */
@Composable
fun showEmpty(label: String, onAction: sb.a_2?, composer: Composer, changed: Int) = actionText(label, onAction)

/** A spinner beside [label] while the list loads. */
@Composable
fun showLoading(label: String, onAction: sb.a_2?, composer: Composer, changed: Int) {
    Row {
        CircularProgressIndicator()
        actionText(label, onAction)
    }
}

/** The error a load ended with, and a retry button. */
@Composable
fun showError(label: String, onAction: sb.a_2?, composer: Composer, changed: Int) {
    Column {
        Text(label)
        if (onAction != null) actionButton(stringResource(R.string.retry), onAction)
    }
}

@Composable
fun showHeader(label: String, onAction: sb.a_2?, composer: Composer, changed: Int) = actionText(label, onAction)

@Composable
fun showPlaceholder(label: String, onAction: sb.a_2?, composer: Composer, changed: Int) = actionText(label, onAction)

@Composable
fun showSummary(label: String, onAction: sb.a_2?, composer: Composer, changed: Int) = actionText(label, onAction)
