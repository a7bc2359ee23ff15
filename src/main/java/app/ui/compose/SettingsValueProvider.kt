/*
 * Builds the initial Compose state for a setting selected by kind, mostly fixed true, false, 0 or
 * empty-string states. Kind 16 reads AppContext.lazyText, kind 18 reads AppLogger.current, and
 * kinds 23 to 25 read the private "settings" SharedPreferences through readSetting. Kind 22 throws
 * instead of returning, and unlisted kinds give true.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.callbacks.AppContext
import app.callbacks.AppLogger

class SettingsValueProvider(
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0, 1 -> mutableStateOf(true)
            2, 3, 4 -> mutableStateOf(false)
            // Kind 5 is the only one backed by an int state rather than a general one.
            5 -> mutableIntStateOf(0)
            6 -> mutableStateOf(false)
            7 -> mutableStateOf("")
            8, 9 -> mutableStateOf(false)
            10, 11, 12, 13 -> mutableStateOf("")
            14, 15 -> mutableStateOf(false)
            16 -> mutableStateOf(AppContext.lazyText.value.length > 0)
            17 -> mutableStateOf(false)
            18 -> mutableStateOf("${AppLogger.current}")
            19 -> mutableStateOf(false)
            20 -> mutableStateOf(true)
            21 -> mutableStateOf(false)
            22 -> throw RuntimeException("App Crashed For Test Purpose")
            // The flag is on unless the stored string is exactly "0". A missing key reads as "0"
            // and starts off, while a stored "1" turns it on.
            23 -> mutableStateOf(readSetting("globalGitConfigPullWithRebase") != "0")
            24 -> mutableStateOf(readSetting("globalGitConfigCommitOnPush") != "0")
            25 -> mutableStateOf(readSetting("globalGitConfigLfsEnabled") != "0")
            26 -> mutableStateOf(false)
            27 -> mutableStateOf("")
            28 -> mutableStateOf(false)
            else -> mutableStateOf(true)
        }
    }

    /**
     * Returns "0" for a missing key, a null value or any exception, so a failed read counts as
     * off.
     */
    private fun readSetting(key: String): String {
        val context = AppContext.context()
        return try {
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString(key, "0") ?: "0"
        } catch (e: Exception) {
            "0"
        }
    }
}
