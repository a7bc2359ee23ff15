// Stands in for compose runtime's MutableLongState (readable name LongState): setLong writes the value.
package v0

open class LongState(@JvmField var value: Long) {
    fun setLong(value: Long) {
        this.value = value
    }
}
