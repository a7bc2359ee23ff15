// Stands in for androidx.compose.ui.layout: nothing is measured, so size and position callbacks are carried only.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ValueElement

interface LayoutCoordinates {
    val size: androidx.compose.ui.unit.IntSize
    val isAttached: Boolean
}

fun Modifier.onSizeChanged(onSizeChanged: (androidx.compose.ui.unit.IntSize) -> Unit): Modifier = this then ValueElement("onSizeChanged", onSizeChanged)
fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = this then ValueElement("onGloballyPositioned", onGloballyPositioned)
fun Modifier.layout(measure: Any?): Modifier = this then ValueElement("layout", measure)
