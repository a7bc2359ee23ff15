// Stands in for androidx.compose.runtime.MutableState as the animation code writes it (readable name MutableValue).
package runtime

open class MutableValue(private var value: Any?) : ReadableValue {
    override fun getValue(): Any? = value

    fun setValue(value: Any?) {
        this.value = value
    }
}
