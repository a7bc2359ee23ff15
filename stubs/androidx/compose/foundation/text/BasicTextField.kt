// Stands in for androidx.compose.foundation.text.BasicTextField: an editable field like TextField.
package androidx.compose.foundation.text

import androidx.compose.material3.Material
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * readOnly is folded into disabled, unlike Compose, where a read-only field stays focusable;
 * keyboard, style, line-count and decoration arguments are ignored.
 */
@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Any? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: Any? = null,
    onTextLayout: Any? = null,
    interactionSource: Any? = null,
    cursorBrush: Any? = null,
    decorationBox: Any? = null,
) = Material.textField(value, onValueChange, modifier, enabled && !readOnly, null, singleLine)

@Composable
fun BasicTextField(
    value: w2.w_2,
    onValueChange: (w2.w_2) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Any? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: Any? = null,
    onTextLayout: Any? = null,
    interactionSource: Any? = null,
    cursorBrush: Any? = null,
    decorationBox: Any? = null,
) = Material.textField(value, onValueChange, modifier, enabled && !readOnly, null, singleLine)
