@file:JvmName("SelectableItemListKt")
@file:JvmMultifileClass

package app.ui3

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// SelectableItems and SelectableItem in the compiled form their Java callers use: the icon slot
// takes (index, item, composer, changed) and the spacing is a plain dp value.

@Suppress("UNCHECKED_CAST")
private fun iconSlot(icon: sb.r_2?): (@Composable (Int, Any?) -> Unit)? =
    icon?.let { { index, item -> it.invoke(index, item, v0.q_2.current(), 0) } }

@Suppress("UNCHECKED_CAST")
fun render(
    itemList: List<*>, selected: Function2<*, *, *>, text: Function2<*, *, *>, onClick: Function2<*, *, *>, onItemBound: Function2<*, *, *>?,
    isHidden: Function2<*, *, *>?, icon: sb.r_2?, itemSpacing: Float, composer: v0.q_2, changed: Int, defaults: Int,
) = SelectableItems(
    itemList as List<Any?>, selected as (Int, Any?) -> Boolean, text as (Int, Any?) -> String?, onClick as (Int, Any?) -> Unit,
    onItemBound as ((Int, Any?) -> Unit)?, (isHidden as ((Int, Any?) -> Boolean)?) ?: { _, _ -> false }, iconSlot(icon),
    if (defaults and 128 != 0) spacing else itemSpacing.dp,
)

/** [render] under the name the Kotlin callers use in compiled form. */
fun SelectableItems(
    itemList: List<*>, selected: Function2<*, *, *>, text: Function2<*, *, *>, onClick: Function2<*, *, *>, onItemBound: Function2<*, *, *>?,
    isHidden: Function2<*, *, *>?, icon: sb.r_2?, itemSpacing: Float, composer: v0.q_2, changed: Int, defaults: Int,
) = render(itemList, selected, text, onClick, onItemBound, isHidden, icon, itemSpacing, composer, changed, defaults)

@Suppress("UNCHECKED_CAST")
fun SelectableItem(
    index: Int, item: Any?, selected: Boolean, text: Function2<*, *, *>, onClick: Function2<*, *, *>, icon: sb.r_2?, itemSpacing: Float,
    composer: v0.q_2, changed: Int, defaults: Int,
) = SelectableItem(index, item, selected, text as (Int, Any?) -> String?, onClick as (Int, Any?) -> Unit, iconSlot(icon), itemSpacing.dp)

/** A row holding [content], on [modifier]. */
@Composable
fun ContentRow(modifier: Modifier?, content: @Composable () -> Unit) {
    Row(modifier ?: Modifier) { content() }
}

/** Text read from [text] when drawn; nothing when it gives null. */
@Composable
fun FlowText(text: () -> String?) {
    text()?.let { Text(it) }
}
