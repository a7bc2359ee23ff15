/*
 * Builds two search layouts that share itemRows: SearchBar, a query field above a list that can
 * switch to filtered results, and SearchEditor, a text box above a list shown only while expanded.
 * Each text field writes the typed text into its state before calling its change callback. Item
 * taps reach callbacks with both the row index and the item.
 */
package app.ui3

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** The commit list's search bar and the editor's search box, in compiled form. */
object SearchBarContentKt {
    @Suppress("UNCHECKED_CAST")
    private fun itemRows(items: List<*>, onItemClick: sb.p_2?, onItemLongClick: sb.p_2?) {
        // A row gets click handling only when onItemClick is set; a long-press handler alone is
        // never attached.
        items.forEachIndexed { index, item ->
            val m = if (onItemClick != null) Modifier.combinedClickable(onLongClick = onItemLongClick?.let { { it.invoke(index, item); Unit } }) {
                onItemClick.invoke(index, item)
            } else Modifier
            Row(m) { Text(item.toString()) }
        }
    }

    /** A query field over [queryState]; the filtered items (else all) below it; select-all and clear buttons in multi-select. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SearchBar(
        query: String?, items: List<*>, filteredItems: List<*>?, selectedItems: List<*>?, searching: Boolean, multiSelect: Boolean,
        loading: Boolean, queryState: v0.y0_2<*>, showFilter: Boolean, filterState: v0.y0_2<*>?, onQueryChange: sb.l_2?, onClear: sb.a_2?,
        listState: v0.y0_2<*>?, repo: k6.e_2?, recentItems: List<*>?, pinnedItems: List<*>?, onSelectAll: sb.a_2?, onClearSelection: sb.a_2?,
        onItemClick: sb.p_2?, onRefresh: sb.a_2?, onItemLongClick: sb.p_2?, composer: Composer, changed: Int,
    ) {
        Column {
            Row {
                // The shown text prefers queryState, then query, then an empty string; once
                // queryState holds typed text, query is no longer shown.
                OutlinedTextField(queryState.value?.toString() ?: query ?: "", {
                    (queryState as MutableState<Any?>).value = it
                    // The state is set first, so the callback runs after the field's own text has
                    // changed.
                    onQueryChange?.invoke(it)
                }, enabled = !loading)
                if (onClear != null) TextButton({ onClear.invoke() }) { Text("Clear") }
            }
            if (multiSelect) Row {
                if (onSelectAll != null) TextButton({ onSelectAll.invoke() }) { Text("Select all") }
                if (onClearSelection != null) TextButton({ onClearSelection.invoke() }) { Text("Clear selection") }
            }
            // Loading replaces the list with a message; filteredItems is used only while searching
            // and non-null, so searching with null filteredItems still lists every item.
            if (loading) Text("Loading…") else itemRows(if (searching && filteredItems != null) filteredItems else items, onItemClick, onItemLongClick)
        }
    }

    /** A text box over [textState] with the items under it; the index state marks the selected one; confirm and cancel below. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SearchEditor(
        title: String?, items: List<*>, selectedIndexState: v0.d1_2, textState: v0.y0_2<*>, expandedState: v0.y0_2<*>, placeholder: String?,
        onTextChange: sb.l_2?, onDismiss: sb.a_2?, repo: k6.e_2?, confirmText: String?, cancelText: String?, enabled: Boolean, readOnly: Boolean,
        onConfirm: sb.a_2?, onCancel: sb.a_2?, onItemClick: sb.p_2?, onSave: sb.a_2?, onSelect: sb.l_2?, onItemLongClick: sb.p_2?,
        onRefresh: sb.a_2?, onExpandedChange: sb.l_2?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Column {
            if (!title.isNullOrEmpty()) Text(title)
            OutlinedTextField(textState.value?.toString() ?: "", {
                (textState as MutableState<Any?>).value = it
                onTextChange?.invoke(it)
            }, enabled = enabled, readOnly = readOnly, placeholder = placeholder?.let { { Text(it) } })
            // Rows show only when expandedState holds exactly true; null or any other value hides
            // them.
            if (expandedState.value == true) itemRows(items, onItemClick ?: sb.p_2 { i, item ->
                selectedIndexState.intValue = i as Int
                onSelect?.invoke(item)
            }, onItemLongClick)
            Row {
                // Null button texts fall back to Cancel and OK; only OK follows the enabled flag.
                if (onCancel != null) TextButton({ onCancel.invoke() }) { Text(cancelText ?: "Cancel") }
                if (onConfirm != null) TextButton({ onConfirm.invoke() }, enabled = enabled) { Text(confirmText ?: "OK") }
            }
        }
    }
}
