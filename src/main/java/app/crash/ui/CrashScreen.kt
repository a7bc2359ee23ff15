/*
 * Builds the crash screen body as a composable lambda that takes padding from its caller. The
 * lambda lays out a scrollable, centered column with the app icon, a heading, the error text and
 * four buttons that copy the error, report it, restart the app or exit. Each click handler is
 * wrapped in remember, keyed on the values it captures, so a new handler is built only when one of
 * those keys changes. The caller supplies the scroll state, the spacing, the clipboard, the
 * contexts and the exit callback.
 */
package app.crash.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.compose.ActionButton
import app.compose.AppDivider
import app.compose.AppIcon
import app.compose.BottomSpacer
import app.compose.SelectionWrapper
import app.utils.reportBugs
import app.utils.restartApp
import app.utils.scrollablePageModifier
import com.catpuppyapp.puppygit.play.pro.R

/**
 * Not composable itself: it returns the composable content, and the padding given to that content
 * goes to scrollablePageModifier together with listState.
 */
fun crashScreenContent(
    listState: ScrollState,
    spacerHeight: Dp,
    clipboardManager: ClipboardManager,
    errMsg: String,
    appContext: Context,
    activity: Activity,
    exitApp: () -> Unit,
    textPadding: Dp,
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    Column(
        modifier = scrollablePageModifier(contentPadding, listState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same spacerHeight separates the icon, the heading and each button, so one value sets
        // the rhythm of the whole page.
        Spacer(Modifier.height(spacerHeight))
        AppIcon(null)
        Spacer(Modifier.height(spacerHeight))

        Text(
            text = "App Crashed!!",
            fontSize = 30.sp
        )

        SelectionWrapper(null) {
            // textPadding pads only the error text, not the column around it.
            Text(
                text = errMsg,
                modifier = Modifier.padding(textPadding)
            )
        }

        AppDivider()

        Spacer(Modifier.height(spacerHeight))
        // Puts the full errMsg on the clipboard as a plain AnnotatedString with no styling.
        ActionButton(
            text = stringResource(R.string.copy),
            onClick = remember(clipboardManager, errMsg, appContext) {
                { clipboardManager.setText(AnnotatedString(errMsg)) }
            }
        )

        Spacer(Modifier.height(spacerHeight))
        // reportBugs receives the application context and the raw error message.
        ActionButton(
            text = stringResource(R.string.report_bugs),
            onClick = remember(appContext, errMsg) {
                { reportBugs(appContext, errMsg) }
            }
        )

        Spacer(Modifier.height(spacerHeight))
        // restartApp is also given exitApp, so it has the exit callback to call.
        ActionButton(
            text = stringResource(R.string.restart_app),
            onClick = remember(activity, exitApp) {
                { restartApp(activity, exitApp) }
            }
        )

        Spacer(Modifier.height(spacerHeight))
        // Calls the caller's exit callback directly, with no restart.
        ActionButton(
            text = stringResource(R.string.exit),
            onClick = remember(exitApp) {
                { exitApp() }
            }
        )

        // Ends the column after the last button.
        BottomSpacer(null)
    }
}
