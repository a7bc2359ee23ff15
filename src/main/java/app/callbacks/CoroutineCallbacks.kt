package app.callbacks

import kotlinx.coroutines.Job

/** The launcher the list and dialog actions hand their jobs to. */
object CoroutineCallbacks {
    /** Runs [callback] in the background, as [launchJob] does. */
    @JvmStatic
    fun launchJob(callback: suspend () -> Unit): Job = app.callbacks.launchJob(callback)
}
