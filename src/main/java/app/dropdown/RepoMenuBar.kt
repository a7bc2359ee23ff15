/*
 * Lays out the bar as one column driven only by its arguments: a title, a path that switches
 * between a text field and a tappable row, and an optional row of buttons. Every edit and tap goes
 * back to the caller through the lambdas.
 */
package app.dropdown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.data.PageOptions
import app.files.FileDetail
import app.helper.PageContext
import com.catpuppyapp.puppygit.play.pro.R

/**
 * The files page's top bar: the page title over the current path, which opens its menu when
 * tapped, or the path field while it is edited; search and refresh buttons beside it.
 */
@Composable
fun RepoMenuItems(
    pathState: MutableState<*>,
    onPathClick: () -> Unit,
    pathMenuState: MutableState<*>,
    isPathEditing: Boolean,
    changeListRequest: FileDetail,
    appNameStr: String,
    curPagerTitle: String,
    selectedItemState: MutableState<*>,
    isSelectionMode: MutableState<Boolean>,
    showMenuState: MutableState<*>,
    pathRequest: Any?,
    sortState: MutableState<*>,
    viewModeState: MutableState<*>,
    showHiddenState: MutableState<*>,
    dialogState: MutableState<*>,
    historyRequest: Any?,
    pageContext: PageContext,
    onPathChange: (String) -> Unit,
    onRefresh: () -> Unit,
    isSearching: MutableState<Boolean>,
    inputState: MutableState<*>,
    inputErrorState: MutableState<*>,
    showInputState: MutableState<*>,
    selectionState: MutableState<*>,
    pathText: String,
    showButtons: Boolean,
    listScrollIndex: v0.d1_2,
    gridScrollIndex: v0.d1_2,
    filterState: MutableState<*>,
    filterModeState: MutableState<*>,
    lastPositionState: MutableState<*>,
    keepPositionState: MutableState<*>,
    options: PageOptions,
    onSearchClick: () -> Unit,
) {
    Column {
        // An empty pager title falls back to the app name.
        Text(curPagerTitle.ifEmpty { appNameStr })
        if (isPathEditing) {
            // The field keeps no text of its own. The caller must update pathText from
            // onPathChange for typing to show.
            OutlinedTextField(pathText, { onPathChange(it) })
        } else {
            // This shows pathState's value as text, or pathText when that value is null.
            Row(Modifier.clickable { onPathClick() }) { Text(pathState.value?.toString() ?: pathText) }
        }
        // When showButtons is false, both search and refresh are hidden.
        if (showButtons) {
            Row {
                TextButton(onClick = { onSearchClick() }) { Text(stringResource(R.string.find)) }
                TextButton(onClick = { onRefresh() }) { Text(stringResource(R.string.refresh)) }
            }
        }
    }
}
