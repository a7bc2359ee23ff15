// Stands in for androidx.compose.ui.semantics: roles and descriptions are carried on the modifier.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.ValueElement

@JvmInline
value class Role(val value: Int) {
    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
        val DropdownList = Role(6)
    }
}

class SemanticsPropertyReceiver {
    var contentDescription: String? = null
    var role: Role? = null
    var selected: Boolean = false
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then ValueElement("semantics", SemanticsPropertyReceiver().apply(properties))

/**
 * Unlike Compose, this doesn't clear descendants' semantics; it only adds the properties, as
 * semantics does.
 */
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = semantics(false, properties)
