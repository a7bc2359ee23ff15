package app.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in the background, off the main thread. */
fun launchJob(block: suspend () -> Unit): Job = CoroutineScope(Dispatchers.IO).launch { block() }
