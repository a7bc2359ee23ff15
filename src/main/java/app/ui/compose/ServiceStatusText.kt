package app.ui.compose

import android.content.Context
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.catpuppyapp.puppygit.play.pro.R
import theme.TextColors

/**
 * Settings item showing the service state next to a switch.
 */
@Composable
fun ServiceStatusItem(
    context: Context,
    status: MutableState<Boolean?>,
    labelFontSize: TextUnit,
    statusFontSize: TextUnit,
) {
    SettingsContentSwitcher(
        {
            ServiceStatusText(status, labelFontSize, context, statusFontSize)
        },
        {
            // "== true" turns the unknown (null) state into unchecked. With a null onCheckedChange
            // the switch only displays state, and toggling is left to ToggleAction below.
            Switch(checked = status.value == true, onCheckedChange = null)
        },
        {
            ToggleAction(status as v0.y0_2<*>, 10).invoke()
        },
    )
}

/**
 * Status label and state text; a null state is shown as unknown.
 */
@Composable
fun ServiceStatusText(
    status: MutableState<Boolean?>,
    labelFontSize: TextUnit,
    context: Context,
    statusFontSize: TextUnit,
) {
    // Read once so the text and its colour come from the same state value.
    val value = status.value
    Text(
        text = stringResource(R.string.status),
        fontSize = labelFontSize,
    )
    // Null is tested first; after that Kotlin smart-casts value to Boolean for the running/stopped
    // branch.
    val stateText = if (value == null) {
        context.getString(R.string.unknown_state)
    } else if (value) {
        context.getString(R.string.running)
    } else {
        context.getString(R.string.stopped)
    }
    Text(
        text = stateText,
        color = if (value == null) {
            // Unknown gets the default colour rather than red, so it is not shown as stopped.
            TextColors.textDefault()
        } else if (value) {
            TextColors.textActive()
        } else {
            Color.Red
        },
        fontSize = statusFontSize,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Status label and running / stopped text.
 */
@Composable
fun ServiceRunningText(
    status: MutableState<Boolean>,
    labelFontSize: TextUnit,
    context: Context,
    statusFontSize: TextUnit,
) {
    val value = status.value
    Text(
        text = stringResource(R.string.status),
        fontSize = labelFontSize,
    )
    val stateText = if (value) {
        context.getString(R.string.running)
    } else {
        context.getString(R.string.stopped)
    }
    Text(
        text = stateText,
        color = if (value) {
            TextColors.textActive()
        } else {
            Color.Red
        },
        fontSize = statusFontSize,
        fontWeight = FontWeight.Bold,
    )
}
