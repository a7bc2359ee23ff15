// Stands in for androidx.compose.runtime.MutableIntState under the readable name the navigation code imports: updateInt writes it.
package app.state

interface IntState : androidx.compose.runtime.MutableIntState {
    fun updateInt(value: Int) {
        intValue = value
    }
}
