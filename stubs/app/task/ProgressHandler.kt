// Stands in for activity-compose's predictive back callback instance: its progress channel and the handler given the progress flow.
package app.task

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class ProgressHandler(
    private val active: Boolean,
    @JvmField val progressChannel: Channel<Any?>?,
    private val onBack: suspend (Flow<Any?>) -> Unit,
) {
    fun isActive(): Boolean = active

    suspend fun onProgress(progress: Flow<Any?>) {
        onBack(progress)
    }
}
