// Stands in for androidx.compose.foundation.selection: selectable and toggleable rows answer clicks.
package androidx.compose.foundation.selection

import androidx.compose.foundation.ClickableElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.ValueElement

/**
 * selected and role are dropped, whereas Compose records them in the node's accessibility
 * semantics.
 */
fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Any? = null, onClick: () -> Unit): Modifier =
    this then ClickableElement(enabled, onClick)

fun Modifier.selectable(selected: Boolean, interactionSource: Any?, indication: Any?, enabled: Boolean = true, role: Any? = null, onClick: () -> Unit): Modifier =
    this then ClickableElement(enabled, onClick)

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Any? = null, onValueChange: (Boolean) -> Unit): Modifier =
    this then ClickableElement(enabled, { onValueChange(!value) })

fun Modifier.selectableGroup(): Modifier = this then ValueElement("selectableGroup", null)
