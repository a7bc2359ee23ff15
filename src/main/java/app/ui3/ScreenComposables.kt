/*
 * Lays out a form as a column: up to four field slots, one row per option, an optional bottom
 * slot, then a Cancel and OK row; MessageText only shows its string. Option buttons and OK follow
 * the enabled flag, while Cancel ignores it.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** Form screens and message text in compiled form. */
object ScreenComposables {
    /** A form: its four field slots, the options (tapping one selects it), then cancel and submit. */
    @JvmStatic
    fun FormScreen(
        state: v0.y0_2<*>?, padding: z.w0_2?, value: Any?, options: List<*>?, onSelect: sb.a_2?, onCancel: sb.a_2?,
        fieldA: d1.i_2?, fieldB: d1.i_2?, fieldC: d1.i_2?, fieldD: d1.i_2?, leadingSlot: sb.l_2?, trailingSlot: sb.l_2?, bottomSlot: sb.l_2?,
        onSubmit: sb.a_2?, enabled: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Column {
            // Null field slots are skipped, so the rest keep their A to D order.
            for (field in listOf(fieldA, fieldB, fieldC, fieldD)) if (field != null) invokeComposable(field)
            options?.forEach { option ->
                Row {
                    if (leadingSlot != null) invokeComposable(leadingSlot, option)
                    // The option is written into state before onSelect runs, so onSelect reads the
                    // new choice; with a null state only onSelect runs.
                    TextButton({ (state as v0.y0_2<Any?>?)?.value = option; onSelect?.invoke() }, enabled = enabled) { Text(option.toString()) }
                    if (trailingSlot != null) invokeComposable(trailingSlot, option)
                }
            }
            // The bottom slot receives value, not the tapped option.
            if (bottomSlot != null) invokeComposable(bottomSlot, value)
            Row {
                if (onCancel != null) TextButton({ onCancel.invoke() }) { Text("Cancel") }
                if (onSubmit != null) TextButton({ onSubmit.invoke() }, enabled = enabled) { Text("OK") }
            }
        }
    }

    /** A message in plain text. */
    @JvmStatic
    fun MessageText(text: String, composer: Composer, changed: Int) {
        Text(text)
    }
}
