// Stands in for androidx.compose.ui.input.key: key handlers are carried on the modifier.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier
import androidx.compose.ui.ValueElement

fun Modifier.onKeyEvent(onKeyEvent: (Any?) -> Boolean): Modifier = this then ValueElement("onKeyEvent", onKeyEvent)
fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (Any?) -> Boolean): Modifier = this then ValueElement("onPreviewKeyEvent", onPreviewKeyEvent)
