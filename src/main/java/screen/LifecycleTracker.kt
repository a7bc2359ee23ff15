package screen

import androidx.compose.runtime.MutableState
import app.storage.EnumStates
import app.storage.Status

/** The main activity records its lifecycle events here; pages read and reset them. */
object LifecycleTracker {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val current = EnumStates.noneValue as MutableState<Status>
}
