package app.ui2

import app.data.RepoEntity
import kotlin.coroutines.Continuation

/** Runs [action] on [curRepo], then hands the repo to [onDone] (the list refreshes its entry). */
class RepoActionJob(
    val curRepo: RepoEntity,
    val onDone: (Any?) -> Any?,
    val action: (Any?) -> Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        action(curRepo)
        onDone(curRepo)
    }
}
