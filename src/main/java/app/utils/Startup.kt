package app.utils

import androidx.compose.runtime.MutableState
import app.callbacks.DbContainer
import app.data.RepoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import r8.b_2 as SaveableState

/** Runs [block] off the main thread, as a child of this scope. */
fun CoroutineScope.launchBackgroundJob(block: suspend CoroutineScope.() -> Unit): Job =
    launch(Dispatchers.IO, block = block)

/** Before the pages start: marks the app [ready], or leaves the error in [errMsg]. */
@Suppress("UNCHECKED_CAST")
fun preInit(ready: MutableState<*>, errMsg: MutableState<*>) {
    try {
        DbContainer.repoRepository
        (ready as MutableState<Boolean>).value = true
    } catch (e: Exception) {
        (errMsg as MutableState<String>).value = e.toString()
    }
}

/**
 * After the request list is set up: loads the repos into [repos], clears [loading] and tells the
 * home page through [refresh]; a failure lands in [errMsg].
 */
@Suppress("UNCHECKED_CAST")
suspend fun postInit(refresh: Channel<*>, loading: MutableState<*>, repos: SaveableState<*>, errMsg: MutableState<*>) {
    try {
        (repos as SaveableState<List<RepoEntity>>).value = DbContainer.repoRepository.getAll()
    } catch (e: Exception) {
        (errMsg as MutableState<String>).value = e.toString()
    }
    (loading as MutableState<Boolean>).value = false
    (refresh as Channel<Unit>).trySend(Unit)
}
