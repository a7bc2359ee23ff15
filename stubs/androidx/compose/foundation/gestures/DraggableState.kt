// Stands in for androidx.compose.foundation.gestures.DraggableState: hands each drag delta on.
package androidx.compose.foundation.gestures

fun interface DraggableState {
    fun dispatchRawDelta(delta: Float)
}
