/*
 * One-argument callback. Kind 0 runs callback only when a String token equals the state's current
 * value; any other kind stores the path entry in the state and then runs callback.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import git.sync.RepoEntry as PathEntry

class PathSelectCallback(
    val state: MutableState<Any?>,
    val callback: () -> Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument must be a String; a state holding some other type never compares
                // equal, so callback is skipped.
                val token = p1 as String
                // only react when the token is still the current one
                if (token == state.value) {
                    callback()
                }
                return Unit
            }
            else -> {
                val path = p1 as PathEntry
                // The path is stored before the call, so callback already sees the new path.
                state.value = path
                callback()
                return Unit
            }
        }
    }
}
