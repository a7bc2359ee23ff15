// Stands in for compose runtime's MutableFloatState (readable name FloatState): setFloat writes the value.
package v0

open class FloatState(@JvmField var value: Float) {
    fun setFloat(value: Float) {
        this.value = value
    }
}
