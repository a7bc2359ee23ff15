// Stands in for androidx.compose.material3's basic composables: each emits one node the host shows
// as an Android view (TextView, Button, EditText, CheckBox, Switch), or a container of its slots.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.StackPolicy
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

internal object RowScopeImpl : z.d1_2
internal val ColumnScopeImpl: z.s_2 = z.s_2

/** The node primitives the material stand-ins share, for both the real and the machine names. */
object Material {
    @JvmStatic
    fun text(text: String?, modifier: Any?) {
        val node = LayoutNode()
        node.kind = LayoutNode.KIND_TEXT
        node.text = text
        node.modifier = modifier as? Modifier ?: Modifier
        v0.q_2.current().emit(node)
    }

    /** A text with its span styles. */
    @JvmStatic
    fun styledText(text: r2.g_2, modifier: Any?) {
        val node = LayoutNode()
        node.kind = LayoutNode.KIND_TEXT
        node.text = text.d
        node.styled = text
        node.modifier = modifier as? Modifier ?: Modifier
        v0.q_2.current().emit(node)
    }

    /** An icon, shown as its description when it has one. */
    @JvmStatic
    fun icon(contentDescription: String?, modifier: Any?) {
        if (contentDescription != null) text(contentDescription, modifier)
    }

    /** A button: [content] runs with a RowScope (or none) and its texts label the button. */
    @JvmStatic
    fun button(onClick: Any?, modifier: Any?, enabled: Boolean, content: Any?, withScope: Boolean) {
        val node = LayoutNode()
        node.kind = LayoutNode.KIND_BUTTON
        node.onClick = asAction(onClick)
        node.enabled = enabled
        node.modifier = modifier as? Modifier ?: Modifier
        v0.q_2.current().within(node, "Button") {
            if (withScope) invokeComposable(content, RowScopeImpl) else invokeComposable(content)
        }
    }

    @JvmStatic
    fun toggle(kind: Int, checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean) {
        val node = LayoutNode()
        node.kind = kind
        node.checked = checked
        @Suppress("UNCHECKED_CAST")
        val change = onCheckedChange as ((Boolean) -> Any?)?
        node.onCheckedChange = change?.let { f -> { value: Boolean -> f(value); Unit } }
        node.enabled = enabled
        node.modifier = modifier as? Modifier ?: Modifier
        v0.q_2.current().emit(node)
    }

    /** A radio button: a click selects it. */
    @JvmStatic
    fun radio(selected: Boolean, onClick: Any?, modifier: Any?, enabled: Boolean) {
        val node = LayoutNode()
        node.kind = LayoutNode.KIND_RADIO
        node.checked = selected
        node.onClick = asAction(onClick)
        node.enabled = enabled
        node.modifier = modifier as? Modifier ?: Modifier
        v0.q_2.current().emit(node)
    }

    /** A text field over a String or a TextFieldValue; the label's texts become the hint. */
    @JvmStatic
    fun textField(value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean, label: Any?, singleLine: Boolean) {
        val node = LayoutNode()
        node.kind = LayoutNode.KIND_FIELD
        node.text = textOf(value)
        if (value is w2.w_2 && value.a.spanStyles.isNotEmpty()) node.styled = value.a
        node.enabled = enabled
        node.singleLine = singleLine
        node.modifier = modifier as? Modifier ?: Modifier
        @Suppress("UNCHECKED_CAST")
        val change = onValueChange as ((Any?) -> Any?)?
        node.onValueChange = change?.let { f -> { s: String -> f(valueLike(value, s)); Unit } }
        if (label != null) {
            val holder = LayoutNode()
            v0.q_2.current().detached(holder, "Label") { invokeComposable(label) }
            node.label = holder.texts().joinToString(" ")
        }
        v0.q_2.current().emit(node)
    }

    @JvmStatic
    fun textOf(value: Any?): String = when (value) {
        null -> ""
        is w2.w_2 -> value.text
        else -> value.toString()
    }

    // A TextFieldValue answers with a TextFieldValue, its cursor at the end.
    private fun valueLike(old: Any?, text: String): Any? =
        if (old is w2.w_2) w2.w_2(0, (text.length.toLong() shl 32) or text.length.toLong(), text) else text

    /** A dialog: shown in place as a column of its title, text and buttons; back asks it to close. */
    @JvmStatic
    fun dialog(onDismissRequest: Any?, modifier: Any?, vararg slots: Any?) {
        val node = LayoutNode()
        node.kind = LayoutNode.KIND_DIALOG
        node.measurePolicy = StackPolicy(false, null, null)
        node.modifier = modifier as? Modifier ?: Modifier
        v0.q_2.current().within(node, "Dialog") {
            androidx.activity.compose.BackHandler { (onDismissRequest as? Function0<*>)?.invoke() }
            for ((i, slot) in slots.withIndex()) {
                if (slot != null) v0.q_2.current().group(i) { invokeComposable(slot) }
            }
        }
    }

    /** A column of slots, each in its own group. */
    @JvmStatic
    fun column(modifier: Any?, vararg slots: Any?) {
        layoutNode(StackPolicy(false, null, null), modifier as? Modifier, "Slots") {
            for ((i, slot) in slots.withIndex()) {
                if (slot != null) v0.q_2.current().group(i) { invokeComposable(slot) }
            }
        }
    }

    /** A row of slots (an app bar's navigation icon, title and actions). */
    @JvmStatic
    fun row(modifier: Any?, vararg slots: Any?) {
        layoutNode(StackPolicy(true, null, null), modifier as? Modifier, "Row") {
            for ((i, slot) in slots.withIndex()) {
                if (slot != null) v0.q_2.current().group(i) { invokeComposable(slot) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun asAction(f: Any?): (() -> Unit)? = (f as (() -> Any?)?)?.let { { it(); Unit } }
}

/**
 * Only the string and modifier reach the node; color, size, font, style, alignment, overflow and
 * line limits are all ignored, unlike material3's Text.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Any? = null,
    fontSize: Any? = null,
    fontStyle: Any? = null,
    fontWeight: Any? = null,
    fontFamily: Any? = null,
    letterSpacing: Any? = null,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: Any? = null,
    overflow: Any? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Any? = null,
    style: Any? = null,
) = Material.text(text, modifier)

@Composable
fun Text(
    text: r2.g_2,
    modifier: Modifier = Modifier,
    color: Any? = null,
    fontSize: Any? = null,
    fontStyle: Any? = null,
    fontWeight: Any? = null,
    fontFamily: Any? = null,
    style: Any? = null,
) = Material.styledText(text, modifier)

/**
 * shape, colors, elevation, border, contentPadding and interactionSource are ignored; TextButton
 * below makes the identical node.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Any? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: Any? = null,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = Material.button(onClick, modifier, enabled, content, true)

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Any? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: Any? = null,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = Material.button(onClick, modifier, enabled, content, true)

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
    content: @Composable () -> Unit,
) = Material.button(onClick, modifier, enabled, content, false)

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
) = Material.toggle(LayoutNode.KIND_CHECKBOX, checked, onCheckedChange, modifier, enabled)

/**
 * thumbContent is never composed here, unlike material3's Switch.
 */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
) = Material.toggle(LayoutNode.KIND_SWITCH, checked, onCheckedChange, modifier, enabled)

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
) = Material.radio(selected, onClick, modifier, enabled)

/**
 * readOnly, icons, prefix, suffix, supportingText, isError, visualTransformation and keyboard
 * options are ignored, so the field stays editable and a password field shows its text plainly;
 * placeholder stands in as the hint only when there is no label.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Any? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: Any? = null,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Any? = null,
    colors: Any? = null,
) = Material.textField(value, onValueChange, modifier, enabled, label ?: placeholder, singleLine)

@Composable
fun TextField(
    value: w2.w_2,
    onValueChange: (w2.w_2) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Any? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
) = Material.textField(value, onValueChange, modifier, enabled, label ?: placeholder, singleLine)

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Any? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: Any? = null,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Any? = null,
    colors: Any? = null,
) = Material.textField(value, onValueChange, modifier, enabled, label ?: placeholder, singleLine)

/**
 * Shown in place among the screen's nodes rather than in its own window, and a tap outside does
 * not call onDismissRequest as it does in material3.
 */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Any? = null,
    containerColor: Any? = null,
    iconContentColor: Any? = null,
    titleContentColor: Any? = null,
    textContentColor: Any? = null,
    tonalElevation: Any? = null,
    properties: Any? = null,
) = Material.dialog(onDismissRequest, modifier, icon, title, text, dismissButton, confirmButton)

/**
 * Emits nothing, where material3 draws a thin line.
 */
@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Any? = null, color: Any? = null) = Unit

/**
 * leadingIcon and trailingIcon are ignored; only the text labels the item.
 */
@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    contentPadding: Any? = null,
    interactionSource: Any? = null,
) = Material.button(onClick, modifier, enabled, text, false)
