package app.utils

import app.core.LoadingJobs
import kotlinx.coroutines.Job

/** Runs [job] off the main thread with the loading indicator up, as [LoadingJobs.launchWithLoading] does. */
fun launchJob(loadingOn: ((String) -> Unit)? = null, loadingOff: (() -> Unit)? = null, loadingText: String? = null, job: suspend () -> Unit): Job =
    LoadingJobs.launchWithLoading(loadingOn, loadingOff, loadingText, null, job)
