package app.state

import androidx.compose.runtime.MutableState

/** The single-value state holder as the Java pages name it; [r8.b_2] is the one implementation. */
interface CommitRef<T> : MutableState<T> {
    fun get(): T

    fun set(v: T)
}

/** The holder where its users name no value type. */
typealias Ref = CommitRef<Any?>
