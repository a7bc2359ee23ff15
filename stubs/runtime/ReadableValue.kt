// Stands in for androidx.compose.runtime.State as the animation code reads it (readable name ReadableValue).
package runtime

interface ReadableValue {
    fun getValue(): Any?
}
