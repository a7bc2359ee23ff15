package utils

import kotlinx.coroutines.Job

/** Runs [job] off the main thread with the loading indicator up. */
fun launchTaskAsync(loadingOn: ((String) -> Unit)? = null, loadingOff: (() -> Unit)? = null, loadingText: String? = null, job: suspend () -> Unit): Job =
    app.utils.launchJob(loadingOn, loadingOff, loadingText, job)
