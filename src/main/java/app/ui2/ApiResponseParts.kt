/*
 * Builds two composable slots for the API page. The navigation slot's Back button runs the onEvent
 * callback. The actions slot lays out the status code beside the title button and, while the
 * dialog flag holds true, an error dialog. Both read their values from the Compose states handed
 * in at construction and return Unit. The dialog closes only by writing false back into that same
 * flag state.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R
import runtime.FlagHolder

/** The API page's navigation icon: Back runs [onEvent]. */
class NavIconLambda(
    val ansiState: MutableState<*>,
    val ansiEnabledState: MutableState<*>,
    val onEvent: sb.a_2,
    val fullResponse: sb.a_2,
    val onApiSuccess: sb.a_2,
) : sb.p_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        IconButton(onClick = { onEvent.invoke() }) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.back)) }
        return Unit
    }
}

/**
 * The API page's actions: the status code, the title (tapping it runs [onTitleClick]) and, while
 * [showErrorDialog] holds true, the error dialog with its title and message.
 */
@Suppress("UNCHECKED_CAST")
class ApiSuccessWithResponseLambda(
    val ansiState: MutableState<*>,
    val statusCodeState: IntState,
    val ansiEnabledState: MutableState<*>,
    val statusState: IntState,
    val enabled: Boolean,
    val title: String,
    val onTitleClick: sb.a_2,
    val messageState: MutableState<*>,
    val showErrorDialog: MutableState<*>,
    val errorMessageState: MutableState<*>,
    val errorDialogTitleState: FlagHolder<*>,
    val requestMethodState: MutableState<*>,
    val requestEndpointState: MutableState<*>,
    val requestBodyTypeState: MutableState<*>,
    val rawRequestBodyState: MutableState<*>,
    val rawRequestHeaderState: MutableState<*>,
) : sb.q_2 {
    /**
     * The states are read during composition, so new values in them recompose this slot.
     */
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        Row {
            Text(statusCodeState.intValue.toString())
            TextButton(onClick = { onTitleClick.invoke() }, enabled = enabled) { Text(title) }
        }
        // Only the Boolean true shows the dialog; null or any other value keeps it hidden.
        if (showErrorDialog.value == true) {
            // Dismissing and Close both set the flag false, which removes the dialog on the next
            // recomposition; a null title or message shows as empty text.
            AlertDialog(
                onDismissRequest = { (showErrorDialog as MutableState<Any?>).value = false },
                confirmButton = { TextButton(onClick = { (showErrorDialog as MutableState<Any?>).value = false }) { Text(stringResource(R.string.close)) } },
                title = { Text(errorDialogTitleState.value?.toString() ?: "") },
                text = { Column { Text(errorMessageState.value?.toString() ?: "") } },
            )
        }
        return Unit
    }
}
