package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The shared widget kit the screens call in compiled form (composer, change flags and a defaults
 * mask last). Several names stand for one widget, as the callers spell them.
 */
object ComposeUtilKt {
    /** An icon button described by [description] (else [label]), running [onClick]. */
    @JvmStatic
    @Composable
    fun iconButton(
        modifier: Any?, tooltip: Any?, label: String?, icon: Any?, description: String?, enabledFlag: Boolean, iconModifier: Any?,
        pressedFlag: Boolean, iconColor: Any?, onLongClick: Any?, iconSize: Float, interaction: Any?, onClick: Function0<*>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // enabled stays on unless passed (bit 5 of the defaults mask is the enabled flag's)
        val enabled = enabledFlag || defaults and 32 != 0
        IconButton(onClick = { onClick.invoke() }, modifier = modifier as? Modifier ?: Modifier, enabled = enabled) {
            (icon as? ImageVector)?.let { Icon(it, description ?: label) }
        }
    }

    @JvmStatic
    @Composable
    fun actionButton(
        modifier: Any?, tooltip: Any?, label: String?, icon: Any?, description: String?, enabledFlag: Boolean, iconModifier: Any?,
        pressedFlag: Boolean, iconColor: Any?, onLongClick: Any?, iconSize: Float, interaction: Any?, onClick: Function0<*>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = iconButton(modifier, tooltip, label, icon, description, enabledFlag, iconModifier, pressedFlag, iconColor, onLongClick, iconSize, interaction, onClick, composer, changed, changed1, defaults)

    /** A full-width column of [content]. */
    @JvmStatic
    @Composable
    fun drawContainer(content: Any?, composer: Composer, changed: Int) {
        Column(Modifier.fillMaxWidth()) { invokeComposable(content) }
    }

    /** A page's [content] (a list that fills it). */
    @JvmStatic
    @Composable
    fun showScreen(content: d1.i_2, composer: Composer, changed: Int) = drawContainer(content, composer, changed)

    /** A full-width column of [content] (compiled form, content takes the composer and flags). */
    @JvmStatic
    @Composable
    fun composeLayout(content: d1.i_2, composer: Composer, changed: Int) = drawContainer(content, composer, changed)

    /** A row of [content] (it takes the row scope); modifier and arrangement are left to the row. */
    @JvmStatic
    @Composable
    fun composeSlot(modifier: Any?, arrangement: Any?, alignment: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Row(modifier as? Modifier ?: Modifier) { invokeComposable(content, this) }
    }

    /** A box holding [content], on [modifier]. */
    @JvmStatic
    @Composable
    fun ContentBox(modifier: Any?, content: Any?, composer: Composer, changed: Int) {
        Box(modifier as? Modifier ?: Modifier) { invokeComposable(content) }
    }

    /** [content] in a column. */
    @JvmStatic
    @Composable
    fun showContent(content: d1.i_2, composer: Composer, changed: Int) {
        Column { content.invoke(composer, 0) }
    }

    /** [content] in a column on [modifier]. */
    @JvmStatic
    @Composable
    fun showContentWithModifier(modifier: h1.r_2?, content: d1.i_2, composer: Composer, changed: Int) {
        Column(modifier ?: Modifier) { content.invoke(composer, 0) }
    }

    /** A full-width box holding [content]. */
    @JvmStatic
    @Composable
    fun wrapContent(content: d1.i_2, composer: Composer, changed: Int) = ContentBox(Modifier.fillMaxWidth(), content, composer, changed)

    @JvmStatic
    @Composable
    fun drawSlot(modifier: Any?, content: Any?, composer: Composer, changed: Int) = ContentBox(modifier, content, composer, changed)

    @JvmStatic
    @Composable
    fun trailingBox(modifier: Any?, content: Any?, composer: Composer, changed: Int) = ContentBox(modifier, content, composer, changed)

    @JvmStatic
    @Composable
    fun ContentContainer(content: d1.i_2, composer: Composer, changed: Int) = drawContainer(content, composer, changed)

    @JvmStatic
    @Composable
    fun Wrap(content: d1.i_2, composer: Composer, changed: Int) = drawContainer(content, composer, changed)

    /** A row of [content] on [modifier]; the arrangement and alignment are left to the row. */
    @JvmStatic
    @Composable
    fun Show(modifier: Any?, arrangement: Any?, alignment: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Row(modifier as? Modifier ?: Modifier) { invokeComposable(content) }
    }

    /** A header row on [modifier] in [color]; tapping it runs [onClick]. */
    @JvmStatic
    @Composable
    fun showHeader(modifier: h1.r_2, color: o1.k0_2, onClick: sb.a_2, content: Any?, composer: Composer, changed: Int) {
        Row(modifier.background(o1.s_2(color.a())).clickable { onClick.invoke() }) { invokeComposable(content, this) }
    }

    /** A footer row on [modifier] with [padding]; tapping it runs [onClick]. */
    @JvmStatic
    @Composable
    fun showFooter(padding: z.w0_2, onClick: sb.a_2, modifier: h1.r_2, content: Any?, composer: Composer, changed: Int) {
        Row(modifier.padding(padding).clickable { onClick.invoke() }) { invokeComposable(content, this) }
    }

    /** A row that runs [onClick] when tapped: [content] (the title column), then [trailing]. */
    @JvmStatic
    @Composable
    fun ClickableItem(content: d1.i_2, trailing: d1.i_2, onClick: () -> Unit, composer: Composer, changed: Int) {
        Row(Modifier.fillMaxWidth().clickable { onClick() }) {
            Column { invokeComposable(content, this) }
            Column { invokeComposable(trailing, this) }
        }
    }

    /** A note in small text. */
    @JvmStatic
    @Composable
    fun noteText(text: String, color: Long, composer: Composer, changed: Int, defaults: Int) {
        Text(text)
    }

    /** A checkbox bound to [state] with [label] beside it; [onChange] also hears the new value. */
    @JvmStatic
    @Composable
    fun LabeledCheckBox(label: String, state: MutableState<Boolean>, enabledFlag: Boolean, height: Float, onChange: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) {
        val enabled = enabledFlag || defaults and 4 != 0
        Row {
            Checkbox(checked = state.value, onCheckedChange = {
                state.value = it
                @Suppress("UNCHECKED_CAST")
                (onChange as Function1<Boolean, Any?>?)?.invoke(it)
            }, enabled = enabled)
            Text(label)
        }
    }

    /** A switch bound to [state] with [label] beside it; [onChange] also hears the new value. */
    @JvmStatic
    @Composable
    fun settingSwitch(label: String, state: MutableState<Boolean>, enabledFlag: Boolean, height: Float, onChange: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) {
        val enabled = enabledFlag || defaults and 4 != 0
        Row {
            Text(label)
            Switch(checked = state.value, onCheckedChange = {
                state.value = it
                @Suppress("UNCHECKED_CAST")
                (onChange as Function1<Boolean, Any?>?)?.invoke(it)
            }, enabled = enabled)
        }
    }

    @JvmStatic
    @Composable
    fun labeledCheckBox(label: String, state: MutableState<Boolean>, enabledFlag: Boolean, height: Float, onChange: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) =
        LabeledCheckBox(label, state, enabledFlag, height, onChange, composer, changed, defaults)
    /** Text at [fontSize] (packed sp), at most [maxLines] lines. */
    @JvmStatic
    @Composable
    fun StyledText(text: String, fontSize: Long, composer: Composer, changed: Int, maxLines: Int) {
        Text(text, maxLines = maxLines)
    }

    /** A text field showing [text]; edits go to [onChange] unless [readOnly]. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun textField(text: String, enabled: Boolean, readOnly: Boolean, size: Float, onChange: Function1<*, *>?, composer: Composer, changed: Int) {
        OutlinedTextField(text, { if (!readOnly) (onChange as Function1<String, Any?>?)?.invoke(it) }, enabled = enabled, readOnly = readOnly)
    }

    /** A text field over [state]; [onChange] also hears each edit. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun styledText(label: String, state: MutableState<*>, enabled: Boolean, size: Float, onChange: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) {
        OutlinedTextField(state.value?.toString() ?: "", {
            (state as MutableState<Any?>).value = it
            (onChange as Function1<String, Any?>?)?.invoke(it)
        }, enabled = enabled, label = { Text(label) })
    }

    /** An empty box of [size] on [modifier]. */
    @JvmStatic
    @Composable
    fun boxed(modifier: Any?, size: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        Box((modifier as? Modifier ?: Modifier).size(size.dp))
    }
    /** [content] on [modifier], drawn whether or not [enabled]. */
    @JvmStatic
    @Composable
    fun EnabledContent(modifier: Any?, enabled: Boolean, content: d1.i_2, composer: Composer, changed: Int) {
        Box(modifier as? Modifier ?: Modifier) { content.invoke(composer, 0) }
    }

    /** A section: [title] over its items, one line each. */
    @JvmStatic
    @Composable
    fun ListSection(title: String, items: List<*>, expanded: Boolean, composer: Composer, changed: Int) {
        Column {
            Text(title)
            for (item in items) Text(item.toString())
        }
    }
    /**
     * The radio list of [items]: each row shows [itemText] (index, item) and is marked when
     * [isSelected] (index, item) holds; tapping a row runs [onItemClick] (index, item).
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun SelectionList(
        modifier: Any?, title: Any?, desc: Any?, items: List<*>, icon: Any?, selected: String, itemText: Function2<*, *, *>,
        onItemClick: Function2<*, *, *>, isSelected: Function2<*, *, *>, onItemBound: Any?, isHidden: Any?, itemIcon: Any?,
        spacing: Any?, interaction: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        SelectableItems(
            items as List<Any?>, isSelected as (Int, Any?) -> Boolean, itemText as (Int, Any?) -> String?, onItemClick as (Int, Any?) -> Unit,
        )
    }

    @JvmStatic
    @Composable
    fun sectionHeader(title: String, items: List<*>, expanded: Boolean, composer: Composer, changed: Int) = ListSection(title, items, expanded, composer, changed)

    /** A message in its own padded row. */
    @JvmStatic
    @Composable
    fun MessageText(text: String, padding: androidx.compose.foundation.layout.PaddingValues, composer: Composer, changed: Int) {
        Row(Modifier.padding(padding)) { Text(text) }
    }

    /** A lazy list of [items] on [listState]: [content] draws each (index, item). */
    @JvmStatic
    @Composable
    fun ItemList(
        modifier: Any?, padding: androidx.compose.foundation.layout.PaddingValues, items: List<*>, listState: androidx.compose.foundation.lazy.LazyListState,
        a: Boolean, b: Boolean, c: Any?, d: Any?, e: Any?, f: Any?, content: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        androidx.compose.foundation.lazy.LazyColumn(Modifier.padding(padding), listState) {
            items(items.size) { i -> invokeComposable(content, i, items[i]) }
        }
    }

    /** One list entry as a row showing it; tapping it hands it to [onClick]. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun listEntryItem(entry: Any?, onClick: Function1<*, *>, composer: Composer, changed: Int) {
        Row(Modifier.fillMaxWidth().clickable { (onClick as Function1<Any?, Any?>).invoke(entry) }) { Text(entry.toString()) }
    }

    /** A tri-state checkbox (checked when [state] is On) with [label] beside it; tapping runs [onClick]. */
    @JvmStatic
    @Composable
    fun drawLabel(label: String, state: q2.a_2, weight: Float, onClick: sb.a_2, composer: Composer, changed: Int) {
        Row {
            Checkbox(checked = state == q2.a_2.On, onCheckedChange = { onClick.invoke() })
            Text(label)
        }
    }

    /** [text] at [fontSize] (packed sp) in [fontStyle] and [fontWeight]. */
    @JvmStatic
    @Composable
    fun renderLabel(text: String, fontSize: Long, fontStyle: v2.o_2?, fontWeight: v2.s_2?, composer: Composer, changed: Int, defaults: Int) {
        Text(text, fontSize = fontSize, fontStyle = fontStyle, fontWeight = fontWeight)
    }

    /**
     * A text field over [valueState] (a String or a text field value) labelled [label], with
     * [placeholder] while empty; it takes focus from [focusRequester] and keyboard [onDone] runs
     * through [keyboardActions].
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun renderInputField(
        valueState: MutableState<*>, errorState: MutableState<*>, label: String, placeholder: String, singleLine: Boolean,
        focusRequester: m1.p_2?, shownState: MutableState<*>, readOnly: Boolean, visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        keyboardOptions: h0.e1_2?, keyboardActions: h0.d1_2?, enabled: Boolean, onDone: Function0<*>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val value = valueState.value
        val text = if (value is w2.w_2) value.text else value?.toString() ?: ""
        val modifier = if (focusRequester != null) androidx.compose.ui.focus.a_2.a(Modifier, focusRequester) else Modifier
        OutlinedTextField(
            text,
            { (valueState as MutableState<Any?>).value = if (value is w2.w_2) w2.w_2(r2.g_2(it), it.length.toLong(), null) else it },
            modifier = modifier, enabled = enabled, readOnly = readOnly,
            label = { Text(label) }, placeholder = { Text(placeholder) },
            visualTransformation = visualTransformation ?: androidx.compose.ui.text.input.VisualTransformation.None, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
            singleLine = singleLine,
        )
    }

    /** One line of [text] in [color]. */
    @JvmStatic
    @Composable
    fun TextLine(text: String, color: Long) {
        Text(text, color = Color(color), maxLines = 1)
    }

    /** A row on [modifier]: [leading], [title] over [desc], [trailing]; tapping it runs [onClick] when enabled. */
    @JvmStatic
    @Composable
    fun renderItemRow(
        modifier: h1.r_2?, onClick: Function0<*>?, settings: app.settings.AppSettings?, title: String?, desc: String?, leading: Function2<*, *, *>?,
        enabled: Boolean, trailing: Function2<*, *, *>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val base = modifier as Modifier? ?: Modifier
        Row(if (onClick != null) base.clickable(enabled = enabled) { onClick.invoke() } else base) {
            if (leading != null) invokeComposable(leading)
            Column {
                if (!title.isNullOrEmpty()) Text(title)
                if (!desc.isNullOrEmpty()) Text(desc)
            }
            if (trailing != null) invokeComposable(trailing)
        }
    }

    /** A switch row padded by [padding]: [title] over [hint], the switch showing [checked]; a tap runs [onToggle]. */
    @JvmStatic
    @Composable
    fun show(title: String, padding: z.w0_2, checked: Boolean, hint: String?, onToggle: Function0<*>?, composer: Composer, changed: Int) {
        Row(Modifier.padding(padding).clickable { onToggle?.invoke() }) {
            Column {
                Text(title)
                if (!hint.isNullOrEmpty()) Text(hint)
            }
            Switch(checked = checked, onCheckedChange = { onToggle?.invoke() })
        }
    }

    /** [label] beside [text] in [style]. */
    @JvmStatic
    @Composable
    fun LabeledText(text: String, modifier: Any?, label: String?, style: r2.n0?, onTextLayout: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) {
        Row(modifier as? Modifier ?: Modifier) {
            if (!label.isNullOrEmpty()) Text(label)
            Text(text, style = style)
        }
    }

    /** A title line. */
    @JvmStatic
    @Composable
    fun TitleText(text: String, composer: Composer, changed: Int) {
        Text(text)
    }
    /** A label slot: [content] in a row. */
    @JvmStatic
    @Composable
    fun label(content: d1.i_2, composer: Composer, changed: Int) {
        Row { content.invoke(composer, 0) }
    }
    /** A row of buttons ([content]); modifier, arrangement and alignment are left to the row. */
    @JvmStatic
    @Composable
    fun ButtonRow(modifier: Any?, arrangement: Any?, alignment: Any?, content: d1.i_2, composer: Composer, changed: Int, defaults: Int) {
        Row(modifier as? Modifier ?: Modifier) { content.invoke(composer, 0) }
    }
}
