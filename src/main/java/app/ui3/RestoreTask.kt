/*
 * Sets a commit reference to a stored object id, then runs a follow-up callback, both on the main
 * dispatcher.
 */
package app.ui3

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import r8.Ref

/** Puts [oidStr] back in [commit], then runs [afterRestore]. */
class RestoreTask(
    private val commit: Ref, context: Context, private val afterRestore: () -> Unit, commitName: String, shortOid: String,
    private val oidStr: String, completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = withContext(Dispatchers.Main) {
        commit.set(oidStr)
        // Skipped when set throws, since the exception leaves invoke before this line.
        afterRestore()
    }
}
