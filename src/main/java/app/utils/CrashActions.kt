package app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/** A page filling the screen inside [contentPadding], scrolled by [scrollState]. */
fun scrollablePageModifier(contentPadding: PaddingValues, scrollState: ScrollState): Modifier =
    Modifier.fillMaxSize().padding(contentPadding).verticalScroll(scrollState)

/** Opens a chooser to send a bug report with the crash message [errMsg] as its text. */
fun reportBugs(context: Context, errMsg: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, errMsg)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Starts the app's launcher activity afresh, then leaves through [exitApp]. */
fun restartApp(activity: Activity, exitApp: () -> Unit) {
    val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
    if (launch != null) {
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(launch)
    }
    exitApp()
}
