/*
 * Turns an integer key, fixed at construction, into one (Any?) -> Any? callback over a shared
 * MutableState. Each invoke runs exactly one branch of a when on that key. Most branches cast the
 * argument and store it, several store true, three only compare against the state, and the rest
 * ask the state to refresh.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.callbacks.RefreshKey
import app.callbacks.refresh
import app.model.BitmaskValue
import app.notify.ChangeList
import app.notify.DiffableItem
import java.io.File

// One callback per index: most store their argument (or a flag) in the state, some only read it or request a refresh
class StateSetter(val stateForRefresh: MutableState<Any>, val changeStateTriggerRefreshPageKey: Int) : (Any?) -> Any? {
    /**
     * Keys 4, 7 and 19 return a Boolean, while the other branches end in an assignment or a
     * refresh call. Every cast throws when p1 is null or of another type, so the key must match
     * what the caller passes.
     */
    override fun invoke(p1: Any?): Any? {
        return when(changeStateTriggerRefreshPageKey) {
            0 -> {
                val result = p1 as String

                stateForRefresh.value = result
            }

            1 -> {
                // The flag keys 1, 11, 18, 20, 22, 26 and 28 ignore p1 and only set the state to
                // true.
                stateForRefresh.value = true
            }

            2 -> {
                val result = p1 as String

                stateForRefresh.value = result
            }

            3 -> {
                val result = p1 as String
                stateForRefresh.value = result
            }

            4 -> {
                val result = p1 as ChangeList
                // This only checks membership and leaves the state unchanged: a state of
                // "src/a.kt" gives true when paths contains "src/a.kt".
                result.paths.contains(stateForRefresh.value)
            }

            5 -> {
                val result = p1 as String
                stateForRefresh.value = result
            }

            6 -> {
                val result = p1 as String
                stateForRefresh.value = result
            }

            7 -> {
                // Short-circuits, so when the flag is already true the file system is not checked;
                // otherwise the result is true only if the item's full path no longer exists. The
                // state must hold a Boolean or the cast throws.
                val diffableItem = p1 as DiffableItem
                (stateForRefresh.value as Boolean) || !File(diffableItem.fullPath).exists()
            }

            8 -> {
                val result = p1 as String

                stateForRefresh.value = result
            }

            9 -> {
                val result = p1 as String
                stateForRefresh.value = result
            }

            10 -> {
                val result = p1 as String
                stateForRefresh.value = result
            }

            11 -> {
                stateForRefresh.value = true
            }

            12 -> {
                val errMsg = p1 as String
                stateForRefresh.value = errMsg
            }

            13 -> {
                val path = p1 as String
                stateForRefresh.value = path
            }

            14 -> {
                val whichRepoRequestRefresh = p1 as BitmaskValue
                // Refreshes under RefreshKey.withRepoId using the repo id carried by the
                // BitmaskValue; key 17 and the fallback do the same.
                stateForRefresh.refresh(RefreshKey.withRepoId, whichRepoRequestRefresh.repoId)
            }

            15 -> {
                val path = p1 as String
                stateForRefresh.value = path
            }

            16 -> {
                val errMsg = p1 as String
                stateForRefresh.value = errMsg
            }

            17 -> {
                val whichRepoRequestRefresh = p1 as BitmaskValue
                stateForRefresh.refresh(RefreshKey.withRepoId, whichRepoRequestRefresh.repoId)
            }

            18 -> {
                stateForRefresh.value = true
            }

            19 -> {
                val result = p1 as String

                // Compares without storing: true only when the state holds an equal String.
                result == stateForRefresh.value
            }

            20 -> {
                stateForRefresh.value = true
            }

            21 -> {
                val result = p1 as String
                stateForRefresh.value = result
            }

            22 -> {
                stateForRefresh.value = true
            }

            23 -> {
                val result = p1 as String
                stateForRefresh.value = result
            }

            24 -> {
                val result = p1 as String
                stateForRefresh.value = result
            }

            25 -> {
                val result = p1 as String
                stateForRefresh.value = result
            }

            26 -> {
                stateForRefresh.value = true
            }

            27 -> {
                // The only branch that refreshes with no key or id; p1 is ignored.
                stateForRefresh.refresh()
            }

            28 -> {
                stateForRefresh.value = true
            }

            else -> {
                // Any key outside 0 to 28, such as 29 or -1, lands here and must be given a
                // BitmaskValue.
                val whichRepoRequestRefresh = p1 as BitmaskValue
                stateForRefresh.refresh(RefreshKey.withRepoId, whichRepoRequestRefresh.repoId)
            }
        }
    }
}
