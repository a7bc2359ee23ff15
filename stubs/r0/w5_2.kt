// Stands in for androidx.compose.material3.OutlinedTextField: a over a String, b over a TextFieldValue.
package r0

import androidx.compose.material3.Material

object w5_2 {
    /**
     * placeholder reaches the field only when label is null, and icons, isError, transformations,
     * keyboard options and line limits are ignored; material3 shows both and applies the rest.
     */
    @JvmStatic
    fun a(
        value: String?, onValueChange: Any?, modifier: Any?, enabled: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, colors: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Material.textField(
        value, onValueChange, modifier, enabled || defaults and 8 != 0, label ?: placeholder, singleLine
    )

    @JvmStatic
    fun b(
        value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, colors: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Material.textField(
        value, onValueChange, modifier, enabled || defaults and 8 != 0, label ?: placeholder, singleLine
    )
}
