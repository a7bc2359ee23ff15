/*
 * Renders a radio-button list in Compose. SelectableItems walks the list, calls onItemBound for
 * every item, skips hidden ones and hands each visible item to SelectableItem, which draws one
 * full-width row. No selection state is kept here: the caller supplies selected and handles
 * onClick.
 */
@file:JvmName("SelectableItemListKt")
@file:JvmMultifileClass

package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.RadioButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.DensityTokens

/**
 * Default minimum row height, taken from the compact density token.
 */
val spacing = DensityTokens.densityCompact.dp

@androidx.compose.runtime.Composable
public fun <T> SelectableItems(
    itemList: List<T>,
    selected: (Int, T) -> Boolean,
    text: (Int, T) -> String?,
    onClick: (Int, T) -> Unit,
    onItemBound: ((Int, T) -> Unit)? = null,
    isHidden: (Int, T) -> Boolean = { _, _ -> false },
    icon: (@androidx.compose.runtime.Composable (Int, T) -> Unit)? = null,
    itemSpacing: Dp = spacing
) {
    Column(modifier = Modifier.selectableGroup()) {
        itemList.forEachIndexed { index, item ->
            onItemBound?.invoke(index, item)
            // onItemBound runs before this check, so hidden items are still reported; indices stay
            // list positions, so hiding item 1 of three leaves rows 0 and 2.
            if (isHidden.invoke(index, item)) return@forEachIndexed

            SelectableItem(index, item, selected(index, item), text, onClick, icon, itemSpacing)
        }
    }
}

@androidx.compose.runtime.Composable
public fun <T> SelectableItem(
    index: Int,
    item: T,
    selected: Boolean,
    text: (Int, T) -> String?,
    onClick: (Int, T) -> Unit,
    icon: (@androidx.compose.runtime.Composable (Int, T) -> Unit)? = null,
    itemSpacing: Dp,
) {
    // Because selectable comes before padding, the whole row, padding included, is the tap target
    // and carries radio semantics.
    Row(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .heightIn(min = itemSpacing)
            .selectable(
                selected = selected,
                role = Role.RadioButton
            ) { onClick(index, item) }
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no handler of its own, a tap on the button reaches the row's selectable.
        RadioButton(
            selected = selected,
            onClick = null, // null recommended for accessibility with screen readers
        )

        ContentRow(null) {
            // When icon is null, the row shows only text.
            icon?.invoke(index, item)
            FlowText(
                text = { text(index, item) },
            )
        }
    }
}
