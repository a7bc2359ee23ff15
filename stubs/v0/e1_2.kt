// Stands in for androidx.compose.runtime's MutableLongState implementation.
package v0

import androidx.compose.runtime.MutableLongState

open class e1_2(value: Long) : MutableLongState {
    private var current = value

    override var longValue: Long
        get() = current
        set(v) {
            if (current != v) {
                current = v
                // Marks every live host dirty; no snapshots.
                q_2.stateWritten()
            }
        }

    override fun toString(): String = "MutableLongState(value=$current)"
}
