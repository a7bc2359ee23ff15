package screen

import androidx.compose.runtime.mutableStateOf
import app.storage.Status

/** The main activity records its lifecycle events here; pages read and reset them. */
object LifecycleTracker {
    @JvmField
    val current = mutableStateOf(Status.NONE)
}
