/*
 * Draws editors for two states in one column, picking a checkbox or a text field from each state's
 * current value.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer

object StateForms {
    /** A field per state: a checkbox for a Boolean, a text field for anything else. */
    @JvmStatic
    fun DualStateForm(first: v0.y0_2<Any?>, second: v0.y0_2<Any?>, composer: Composer, changed: Int) {
        Column {
            for (state in listOf(first, second)) {
                // The kind is chosen again on every composition, so a text field writes back a
                // String and stays a text field.
                val value = state.value
                if (value is Boolean) {
                    Checkbox(checked = value, onCheckedChange = { state.value = it })
                } else {
                    // A null value shows as empty text.
                    OutlinedTextField(value = value?.toString().orEmpty(), onValueChange = { state.value = it })
                }
            }
        }
    }
}
