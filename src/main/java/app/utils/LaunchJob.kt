package app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs [job] off the main thread; [loadingOn] gets [loadingText] before it and [loadingOff] runs after it, failed or not. */
fun launchJob(loadingOn: ((String) -> Unit)? = null, loadingOff: (() -> Unit)? = null, loadingText: String = "", job: suspend () -> Unit): Job =
    CoroutineScope(Dispatchers.Main).launch {
        loadingOn?.invoke(loadingText)
        try {
            withContext(Dispatchers.IO) { job() }
        } finally {
            loadingOff?.invoke()
        }
    }
