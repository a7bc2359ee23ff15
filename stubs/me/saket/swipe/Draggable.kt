// Stands in for the draggable modifier the swipe row uses: the state and the stop callback are carried only.
package me.saket.swipe

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.ValueElement

fun Modifier.draggable(state: DraggableState, enabled: Boolean = true, onDragStopped: (Float) -> Unit = {}): Modifier =
    this then ValueElement("draggable", Triple(state, enabled, onDragStopped))
