/*
 * Builds the crash page's body from the error text, the app context and the activity, with a
 * remembered scroll state and fixed spacing, and hands that body to a Scaffold as its content.
 */
package app.crash.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp

/** The crash page: [crashScreenContent] in a Scaffold. */
@Composable
fun CrashScreen(activity: Activity, appContext: Context, errMsg: String, onExit: () -> Unit) {
    val content = crashScreenContent(
        listState = rememberScrollState(),
        spacerHeight = 20.dp,
        clipboardManager = LocalClipboardManager.current,
        errMsg = errMsg,
        appContext = appContext,
        activity = activity,
        exitApp = onExit,
        textPadding = 10.dp,
    )
    // Scaffold passes its inner padding to the content lambda.
    Scaffold(content = content)
}
