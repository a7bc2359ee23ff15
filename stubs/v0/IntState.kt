// Stands in for compose runtime's MutableIntState (readable name IntState): setInt writes the value.
package v0

open class IntState(@JvmField var value: Int) {
    fun setInt(value: Int) {
        this.value = value
    }
}
