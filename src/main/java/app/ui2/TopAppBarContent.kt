/*
 * Picks the top app bar content from current page state. Nothing is drawn while hideAppBar is
 * true. SearchFilterBar is called only when selection mode is off, the selected item has a blank
 * ioPath and the list is non-empty; in every other case RepoMenuItems gets nearly all parameters
 * forwarded unchanged. Only a few states are read here, so this scope recomposes when those
 * change.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import app.data.PageOptions
import app.files.FileDetail
import app.files.FilePath
import app.filter.SearchFilterBar
import app.helper.PageContext
import app.text.StringSearchUtils
import app.dropdown.RepoMenuItems
import r8.b_2 as CommitRef
import r8.a_2 as FileTreeHolder
/**
 * Most states are passed through as holders rather than values, so RepoMenuItems reads them itself
 * and their changes do not recompose this function.
 */
@Composable
fun TopAppBarContent(
    hideAppBar: MutableState<Boolean>,
    isSelectionMode: MutableState<Boolean>,
    selectedItemState: MutableState<FilePath>,
    items: FileTreeHolder<*>,
    isSearching: MutableState<Boolean>,
    requireBetterMatchingForCurList: MutableState<Boolean>,
    onListFilterClick: () -> Unit,
    changeListRequest: CommitRef<FileDetail>,
    curPagerTitle: MutableState<String>,
    isPathEditingState: MutableState<Boolean>,
    textFieldState: CommitRef<TextFieldValue>,
    optionsState: CommitRef<PageOptions>,
    pathState: MutableState<*>,
    onPathClick: () -> Unit,
    pathMenuState: MutableState<*>,
    appNameStr: String,
    showMenuState: MutableState<*>,
    pathRequest: CommitRef<*>,
    sortState: MutableState<*>,
    viewModeState: MutableState<*>,
    showHiddenState: MutableState<*>,
    dialogState: MutableState<*>,
    historyRequest: CommitRef<*>,
    pageContext: PageContext,
    onPathChange: (String) -> Unit,
    onRefresh: () -> Unit,
    inputState: MutableState<*>,
    inputErrorState: MutableState<*>,
    showInputState: MutableState<*>,
    selectionState: MutableState<*>,
    listScrollIndex: v0.d1_2,
    gridScrollIndex: v0.d1_2,
    filterState: MutableState<*>,
    filterModeState: MutableState<*>,
    lastPositionState: MutableState<*>,
    keepPositionState: MutableState<*>,
    onSearchClick: () -> Unit,
) {
    if(!hideAppBar.value) {
        // All three checks must pass for the search bar; turning on selection mode, selecting a
        // path or emptying the list each switch to the menu.
        if(!isSelectionMode.value && StringSearchUtils.isBlank(selectedItemState.value.ioPath) && !items.value.isEmpty()) {
            SearchFilterBar(
                isSearching,
                requireBetterMatchingForCurList.value,
                onListFilterClick,
            )
        }else {
            // isPathEditingState, changeListRequest, curPagerTitle and optionsState are unwrapped
            // to values here, and only the text of textFieldState is passed.
            RepoMenuItems(
                pathState,
                onPathClick,
                pathMenuState,
                isPathEditingState.value,
                changeListRequest.value,
                appNameStr,
                curPagerTitle.value,
                selectedItemState,
                isSelectionMode,
                showMenuState,
                pathRequest,
                sortState,
                viewModeState,
                showHiddenState,
                dialogState,
                historyRequest,
                pageContext,
                onPathChange,
                onRefresh,
                isSearching,
                inputState,
                inputErrorState,
                showInputState,
                selectionState,
                textFieldState.value.text,
                true,
                listScrollIndex,
                gridScrollIndex,
                filterState,
                filterModeState,
                lastPositionState,
                keepPositionState,
                optionsState.value,
                onSearchClick,
            )
        }
    }
}
