package app.ui3

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import com.catpuppyapp.puppygit.play.pro.R

/** Menu and list rows in the compiled form their callers use (composer, change flags, defaults last). */
object MenuItemKt {
    /** A dialog's primary button text. */
    @JvmField
    val primaryButtonLabel: d1.i_2 = d1.o_2.c(-1, false, sb.q_2 { _, _, _ -> Text("OK"); db.c0_2.a })

    /** A dialog's secondary button text. */
    @JvmField
    val secondaryButtonLabel: d1.i_2 = d1.o_2.c(-2, false, sb.q_2 { _, composer, _ -> Text(zb.k0_2.E(R.string.cancel, composer as Composer)); db.c0_2.a })

    /** One row: leading slot, title over subtitle, trailing slot; clicks go to the given actions when enabled. */
    private fun row(modifier: Any?, title: String?, subtitle: String?, leading: Any?, trailing: Any?, enabled: Boolean, onClick: Function0<*>?, onLongClick: Function0<*>?, onDoubleClick: Function0<*>?) {
        val base = modifier as? Modifier ?: Modifier
        val m = if (onClick != null) base.combinedClickable(enabled = enabled, onLongClick = onLongClick?.let { { it.invoke(); Unit } },
            onDoubleClick = onDoubleClick?.let { { it.invoke(); Unit } }) { onClick.invoke() } else base
        Row(m) {
            if (leading != null) invokeComposable(leading)
            Column {
                if (!title.isNullOrEmpty()) Text(title)
                if (!subtitle.isNullOrEmpty()) Text(subtitle)
            }
            if (trailing != null) invokeComposable(trailing)
        }
    }

    /** A list row with two texts under its title; primary and secondary colours are left to the theme. */
    @JvmStatic
    fun MenuItem(
        modifier: h1.r_2?, title: String?, subtitle: String?, leadingContent: sb.p_2?, selected: Boolean, trailingContent: sb.p_2?,
        primaryText: String?, secondaryText: String?, primaryColor: Long, secondaryColor: Long, enabled: Boolean, expanded: Boolean,
        highlighted: Boolean, onClick: sb.a_2?, onLongClick: sb.a_2?, onDoubleClick: sb.a_2?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Column {
            row(modifier, title, subtitle, leadingContent, trailingContent, enabled, onClick, onLongClick, onDoubleClick)
            if (expanded) {
                if (!primaryText.isNullOrEmpty()) Text(primaryText)
                if (!secondaryText.isNullOrEmpty()) Text(secondaryText)
            }
        }
    }

    /** A menu row: [icon] described by [description], [text], the leading and trailing slots; tapping it runs [onClick]. */
    @JvmStatic
    fun menuItem(
        icon: Any?, text: String?, description: String?, leading: Any?, enabled: Boolean, trailing: Any?, highlighted: Boolean,
        onClick: sb.a_2?, composer: Composer, changed: Int,
    ) {
        Row {
            (icon as? androidx.compose.ui.graphics.vector.ImageVector)?.let { androidx.compose.material3.Icon(it, description) }
            row(null, text, null, leading, trailing, enabled, onClick, null, null)
        }
    }

    /** A sheet titled [title] holding [content], shown while [shownState] holds true. */
    @JvmStatic
    fun MenuSheet(
        shownState: androidx.compose.runtime.MutableState<*>, sheetState: Any?, title: String, flag: Boolean, modifier: Any?, flags: Int,
        content: Any?, composer: Composer, changed: Int,
    ) {
        if (shownState.value == true) {
            Column {
                Text(title)
                invokeComposable(content)
            }
        }
    }

    /** A row of [content] between two bounds; tapping it runs [onChange]. */
    @JvmStatic
    fun MenuItem(modifier: h1.r_2?, enabled: Boolean, start: Int, end: Int, onChange: sb.a_2?, content: d1.i_2?, composer: Composer, changed: Int, defaults: Int) {
        row(modifier, null, null, content, null, enabled, onChange, null, null)
    }

    /** [content] in a row on [modifier]; tapping it runs [onClick] when enabled. While [state] holds true, [items] show below, one line each. */
    @JvmStatic
    fun drawMenuItem(
        modifier: h1.r_2?, arrangement: z.f_2?, alignment: h1.i_2?, items: List<*>, enabled: Boolean, state: v0.y0_2<*>, options: List<*>?,
        source: app.list.ListSource?, onClick: sb.a_2?, content: d1.i_2?, composer: Composer, changed: Int, changed1: Int,
    ) {
        Column {
            row(modifier, null, null, content, null, enabled, onClick, null, null)
            if (state.value == true) for (item in items) Text(item.toString())
        }
    }

    /** A menu entry's [text] on [modifier], at most [maxLines] lines in [fontWeight]. */
    @JvmStatic
    fun buildMenuItem(text: String, overflow: Int, maxLines: Int, fontWeight: v2.s_2?, color: Any?, fontSize: Long, lineHeight: Long, modifier: h1.r_2?, composer: Composer, changed: Int, defaults: Int) {
        Text(text, modifier ?: Modifier, fontWeight = fontWeight, maxLines = maxLines)
    }

    /** A menu entry: [icon] and [text]; tapping it runs [onClick] when enabled. */
    @JvmStatic
    fun IconMenuItem(enabled: Boolean, item: Pair<*, *>?, icon: u1.f_2?, iconSize: Float, text: String?, onClick: sb.a_2?, composer: Composer, changed: Int) {
        val m = if (enabled && onClick != null) Modifier.combinedClickable { onClick.invoke() } else Modifier
        Row(m) {
            if (icon != null) androidx.compose.material3.Icon(icon, text)
            Text(text ?: "")
        }
    }

    /** A file row: [name] (else [item]'s name) over [label], then its texts; tap runs [onClick], long tap [onLongClick]. */
    @JvmStatic
    fun buildFileItem(
        theme: v0.d1_2?, selectedState: v0.y0_2<*>?, name: String?, selected: Boolean, label: String?, menuState: v0.y0_2<*>?,
        item: app.notify.FileEntry?, repo: k6.e_2?, text1: String?, text2: String?, text3: String?, text4: String?, enabled: Boolean,
        onSelect: Function1<*, *>?, onClick: Function0<*>?, onLongClick: Function0<*>?, menuAction: Function4<*, *, *, *, *>?, index: Int,
        multiSelect: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Column {
            row(null, name ?: item?.displayName(), label, null, null, enabled, onClick, onLongClick, null)
            for (text in listOf(text1, text2, text3, text4)) if (!text.isNullOrEmpty()) Text(text)
        }
    }

    /** A labelled row: [title], [desc] and [hint] with an icon slot and a content slot; the first action is the click. */
    @JvmStatic
    fun buildLabeled(
        modifier: h1.r_2?, title: String?, desc: String?, icon: Function2<*, *, *>?, enabled: Boolean, content: d1.i_2?, label: String?, hint: String?,
        timeoutA: Long, timeoutB: Long, flagA: Boolean, flagB: Boolean, flagC: Boolean, action1: Function0<*>?, action2: Function0<*>?, action3: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Column {
            row(modifier, title, desc, icon, content, enabled, action1, action2, action3)
            if (!label.isNullOrEmpty()) Text(label)
            if (!hint.isNullOrEmpty()) Text(hint)
        }
    }

    /** A list item: leading and trailing icons, title, subtitle, tag and description, two extra slots. */
    @JvmStatic
    fun buildListItem(
        modifier: h1.r_2?, title: String?, subtitle: String?, enabled: Boolean, leadingIcon: Function2<*, *, *>?, selected: Boolean,
        trailingIcon: Function2<*, *, *>?, tag: String?, description: String?, timeoutMillis: Long, durationMillis: Long,
        flagN: Boolean, flagO: Boolean, flagP: Boolean, slot1: Function2<*, *, *>?, slot2: Function2<*, *, *>?,
        action1: Function0<*>?, action2: Function0<*>?, action3: Function0<*>?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Column {
            row(modifier, title, subtitle, leadingIcon, trailingIcon, enabled, action1, action2, action3)
            if (!tag.isNullOrEmpty()) Text(tag)
            if (!description.isNullOrEmpty()) Text(description)
            if (slot1 != null) invokeComposable(slot1)
            if (slot2 != null) invokeComposable(slot2)
        }
    }
    /**
     * A repo's entry: its name, tapping it runs [onClick] and a long tap [onLongClick], with
     * [itemContent] under it while [expanded] holds true; [onDismiss], [onAction] and [selected]
     * are handed on to nothing.
     */
    @JvmStatic
    fun show(
        repo: k6.e_2, expanded: v0.y0_2<*>, selected: v0.y0_2<*>, onClick: sb.a_2?, onLongClick: sb.a_2?, itemContent: Function2<*, *, *>?,
        onDismiss: sb.a_2?, onAction: sb.l_2?, composer: Composer, changed: Int, defaults: Int,
    ) {
        Column {
            row(null, repo.repoName, null, null, null, true, onClick, onLongClick, null)
            if (expanded.value == true && itemContent != null) invokeComposable(itemContent)
        }
    }

    /** A menu entry shown as [label] beside its icon slot; tapping it runs [onClick]. */
    @JvmStatic
    fun menuItemIcon(label: String?, onClick: sb.a_2?, composer: Composer, changed: Int) = TextMenuItem(null, label, true, onClick, composer, changed, 0)

    @JvmStatic
    fun menuItemText(label: String?, onClick: sb.a_2?, composer: Composer, changed: Int) = TextMenuItem(null, label, true, onClick, composer, changed, 0)

    /** A menu entry showing [label]; tapping it runs [onClick] when enabled. */
    @JvmStatic
    fun TextMenuItem(modifier: h1.r_2?, label: String?, enabled: Boolean, onClick: sb.a_2?, composer: Composer, changed: Int, defaults: Int) {
        row(modifier, label, null, null, null, enabled, onClick, null, null)
    }

    /** A dialog of [content]; dismissing it runs [onDismissRequest]. */
    @JvmStatic
    fun show(modifier: h1.r_2?, flag: Boolean, start: Int, end: Int, onDismissRequest: sb.a_2, content: d1.i_2, composer: Composer, changed: Int, defaults: Int) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismissRequest.invoke() }) { invokeComposable(content) }
    }

    /** The menu's overflow entry on [modifier]: its "more" icon. */
    @JvmStatic
    fun menuItem(modifier: h1.r_2?, fontSize: Long, composer: Composer, changed: Int) {
        Icon(Icons.Filled.MoreVert, null, modifier ?: Modifier)
    }

    /** An entry of a bottom-sheet menu: tapping it closes the sheet ([show] off), then runs [onClick]. */
    @JvmStatic
    fun menuItem(
        sheetState: r0.c5_2, show: v0.y0_2<Any?>, label: String, color: Long, icon: Any?, iconColor: Long, dense: Boolean,
        onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = row(null, label, null, null, null, true, { show.value = false; onClick() }, null, null)

    /**
     * A titled choice list: [label] and the items, the one equal to [value]'s value marked; tapping one sets [value],
     * keeps it in [ref] and hands (index, item, ref) to [onSelect].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun buildList(
        title: String?, ref: r8.b_2<*>?, value: v0.y0_2<*>, label: String?, items: List<*>, enabled: Boolean, icon: Function0<*>?,
        onSelect: Function3<*, *, *, *>?, trail: Function0<*>?, extra: Function0<*>?, composer: Composer, changed: Int,
    ) {
        Column {
            if (!title.isNullOrEmpty()) Text(title)
            if (!label.isNullOrEmpty()) Text(label)
            items.forEachIndexed { index, item ->
                val marker = if (item == value.value) "● " else "○ "
                Row(Modifier.combinedClickable(enabled = enabled) {
                    (value as v0.y0_2<Any?>).value = item
                    (ref as r8.b_2<Any?>?)?.value = item
                    (onSelect as Function3<Any?, Any?, Any?, Any?>?)?.invoke(index, item, ref)
                }) { Text(marker + item.toString()) }
            }
        }
    }
}
