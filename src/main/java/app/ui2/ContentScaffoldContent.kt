/*
 * Each call draws one column from the states as they are at that moment: the title and path lines,
 * a loading line, an error line, then a lazy list built from the item holder. A tap writes the
 * item into the shared selection ref and then calls the details callback. A long tap calls only
 * the delete callback, so it leaves the selection unchanged.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.layout.ContentPadding
import app.ui.compose.CommitRef
import app.ui.compose.DeferredResult
import app.ui.compose.FileTreeHolder
import app.ui.compose.IntState
import app.ui.compose.MutableState
import app.editor.tasks.LazyListState
import com.catpuppyapp.puppygit.play.pro.R
import kotlinx.coroutines.CoroutineScope
import ui.unit.Density

/**
 * The list page's body: its title and path, a loading line while loading, the error when there
 * is one, then the items of [items] on [listState]; tapping an item makes it the selected one and
 * hands it to [onDetails], a long tap to [onDelete].
 */
class ContentScaffoldContent(
    uiState: MutableState, filesState: MutableState, private val items: FileTreeHolder, contentPadding: ContentPadding,
    selectedItems: MutableState, sheet: DeferredResult, longClicked: CommitRef, private val selected: CommitRef,
    navigateList: FileTreeHolder, dialogState: MutableState, private val loadingState: MutableState, refreshList: FileTreeHolder,
    searchList: FileTreeHolder, sortList: FileTreeHolder, appContext: Context, searchText: MutableState,
    sortOrder: MutableState, viewMode: MutableState, onSelectAll: fn.Thunk, listIndex: IntState,
    itemSelected: CommitRef, menuState: MutableState, private val listState: LazyListState, otherListState: LazyListState,
    private val pathState: MutableState, private val titleState: MutableState, private val errorState: MutableState, scrollState: IntState,
    coroutineScope: CoroutineScope, snackbarState: IntState, private val onDelete: fn.OneArgFunction, onRename: fn.OneArgFunction,
    stateI: MutableState, stateJ: MutableState, stateK: MutableState, onCopy: fn.SixArgFunction,
    onMove: fn.ThreeArgFunction, onShare: fn.ThreeArgFunction, onOpen: fn.ThreeArgFunction, private val onDetails: fn.OneArgFunction,
    onDetailsClick: fn.TwoArgFunction, onDetailsClose: fn.OneArgFunction, stateS: MutableState, stateT: MutableState,
    onUpload: fn.FiveArgFunction, download: CommitRef, onReload: fn.Thunk, stateX: MutableState,
    stateY: MutableState, density: Density, topPadding: Float, bottomPadding: Float,
    startPadding: Float, endPadding: Float, sheetState: MutableState, isEnabled: Boolean,
    onDismissRequest: fn.OneArgFunction,
) : (Any?, Any?) -> Unit {
    // The composer and change arguments are not read; what is drawn depends only on the states
    // held by this object.
    override fun invoke(composer: Any?, changed: Any?) {
        Column {
            // The title comes first, then the path, and a null or empty value is skipped; for
            // example, title "" with path "/repo" shows only "/repo".
            for (line in listOf(titleState.value, pathState.value)) if (line != null && line.toString().isNotEmpty()) Text(line.toString())
            // Only a value equal to true shows the loading line; null, false or any other value
            // shows nothing.
            if (loadingState.value == true) Text(stringResource(R.string.loading))
            // A null error becomes an empty string, and so does an error whose text is empty, and
            // either way no error line appears.
            val err = errorState.value?.toString().orEmpty()
            if (err.isNotEmpty()) Text(err)
            // The lazy list scrolls on the list state it was handed, so its position is kept
            // outside this content and survives each redraw.
            LazyColumn(state = listState) {
                // toList copies the holder's list, so the lazy list gets the items as they stood
                // when this composition ran.
                items(items.list().toList()) { item ->
                    Text(item.toString(), Modifier.combinedClickable(onLongClick = { onDelete.invoke(item) }) {
                        // The selection is written before onDetails runs, so that callback already
                        // sees the tapped item as selected.
                        selected.value = item
                        onDetails.invoke(item)
                    })
                }
            }
        }
    }
}
