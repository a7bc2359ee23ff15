package app.callbacks

import androidx.compose.runtime.mutableStateOf

/** App-wide state. */
object AppContext {
    /** Debug builds log more. */
    @JvmField
    var isDebug = false

    // added by S
    /** Whether the app-wide dialog is up; the home page draws it over the current page. */
    @JvmField
    val showDialog = mutableStateOf(false)
}
