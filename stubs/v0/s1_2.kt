// Stands in for androidx.compose.runtime.Recomposer under its machine name (readable name RecomposerState):
// b the state lock, t the state, d the close cause, the runner job and its pending work.
package v0

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

open class s1_2 {
    @JvmField val b = Any()
    @JvmField val t = MutableStateFlow(r1_2.Inactive)
    @JvmField var d: Throwable? = null
    @JvmField var runnerJob: Job? = null
    @JvmField var pendingTask: Any? = null

    val stateLock: Any get() = b
    val stateFlow: MutableStateFlow<r1_2> get() = t
    var closeCause: Throwable?
        get() = d
        set(value) {
            d = value
        }
}
