// Stands in for a source of item states the helper waits on until all items are ready.
package input

import kotlinx.coroutines.channels.Channel

class ReadySource {
    class Item(@JvmField val failed: Boolean, @JvmField val active: Boolean, private val done: Boolean) {
        fun isDone(): Boolean = done
    }

    class State(@JvmField val items: List<Item>, @JvmField val flags: Int)

    @JvmField
    val states = Channel<State>(Channel.UNLIMITED)

    suspend fun awaitState(target: DispatchTarget): State = states.receive()
}
