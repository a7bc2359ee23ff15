// Stands in for androidx.compose.foundation.text.KeyboardOptions as compiled: keyboard type and IME action.
package h0

open class e1_2(keyboardType: Int = 0, imeAction: Int = -1, mask: Int = 0) :
    androidx.compose.foundation.text.KeyboardOptions(
        keyboardType = androidx.compose.ui.text.input.KeyboardType(if (mask and 4 != 0) 0 else keyboardType),
        imeAction = androidx.compose.ui.text.input.ImeAction(if (mask and 8 != 0) -1 else imeAction),
    )
