// Stands in for androidx.compose.runtime.MutableIntState: j reads, l writes.
package v0

import androidx.compose.runtime.MutableIntState

interface d1_2 : MutableIntState {
    fun j(): Int = intValue
    fun l(value: Int) {
        intValue = value
    }
}
