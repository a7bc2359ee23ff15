package app.dropdown

import app.storage.Placeholder
import kotlinx.coroutines.CoroutineScope

// kind selects which operation of the source is run.
class SuspendTask(val source: Placeholder, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any kind other than 0 or 1 returns the negation of isReady().
        return when (kind) {
            0 -> source.start()
            1 -> source.reload()
            else -> !source.isReady()
        }
    }
}
