// Stands in for the text cursor's state: the flow of its changes, null when there is none.
package cursor

import kotlinx.coroutines.flow.Flow

class CursorState(private val flow: Flow<Any?>?) {
    fun changes(): Flow<Any?>? = flow
}
