package app.ui2

import kotlinx.coroutines.CoroutineScope

/** Closes the drawer once a drawer item's action has run. */
class CompletionTask(val drawerState: r0.k1_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
