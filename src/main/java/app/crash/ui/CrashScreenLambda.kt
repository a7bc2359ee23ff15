/*
 * Builds the content for CrashActivity: it applies AppTheme with the application context and shows
 * CrashScreen with the error message and an exit action that finishes the activity.
 */
package app.crash.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.theme.AppTheme
import com.catpuppyapp.puppygit.activity.CrashActivity

object CrashScreenLambda {
    fun crashContent(activity: CrashActivity, errMsg: String): @Composable () -> Unit = {
        val context = activity.applicationContext
        AppTheme(context) {
            val appContext = activity.applicationContext
            // Remembered per activity, so recompositions pass the same finish() lambda to
            // CrashScreen.
            val onExit = remember(activity) { { activity.finish() } }

            CrashScreen(activity, appContext, errMsg, onExit)
        }
    }
}
