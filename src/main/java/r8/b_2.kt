package r8

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A state that outlives its page: holders are kept by key for the life of the process, so a page
 * built again after the activity restarts reads the value it left.
 */
open class b_2<T>(@JvmField val key: String, initialValue: T) : MutableState<T>, app.state.CommitRef<T>, runtime.FlagHolder<T> {
    private val state = mutableStateOf(initialValue)

    override var value: T
        get() = state.value
        set(v) {
            state.value = v
        }

    override fun get(): T = value

    override fun set(v: T) {
        value = v
    }

    override operator fun component1(): T = value

    override operator fun component2(): (T) -> Unit = { value = it }

    companion object {
        private val saved = HashMap<String, b_2<*>>()

        /** The holder kept under [key], made with [init] the first time. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> of(key: String, init: () -> T): b_2<T> =
            synchronized(saved) { saved.getOrPut(key) { b_2(key, init()) } } as b_2<T>
    }
}

/** The holder where its users name no value type. */
typealias Ref = b_2<Any?>
