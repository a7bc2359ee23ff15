// Stands in for androidx.compose.runtime's MutableIntState implementation: j reads, l writes;
// a write schedules one recomposition.
package v0

import androidx.compose.runtime.MutableIntState

open class d1_2(value: Int) : MutableIntState {
    private var current = value

    override var intValue: Int
        get() = current
        set(v) {
            if (current != v) {
                current = v
                q_2.stateWritten()
            }
        }

    fun j(): Int = intValue

    fun value(): Int = intValue

    fun getInt(): Int = intValue

    fun l(value: Int) {
        intValue = value
    }

    override fun toString(): String = "MutableIntState(value=$current)"
}
