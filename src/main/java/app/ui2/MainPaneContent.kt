/*
 * Draws a pane's body as a column: a loading line while isBusy holds true, the error text when
 * there is one, then a row of two equal-width scrolling lists. Each list is fed from its holder's
 * list and writes the tapped entry to its own selection state. The lists keep their scroll
 * position through the LazyListStates passed in.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.data.RepoEntity
import com.catpuppyapp.puppygit.play.pro.R
import r8.b_2 as StateHolder
import r8.a_2 as StateListHolder

/**
 * The pane's body: a loading line while busy, the error when there is one, then the two lists,
 * commits on the left and the tree on the right; tapping an entry selects it.
 */
class MainPaneContent(
    private val listHolder: StateHolder<Any?>,
    private val selectedItem: MutableState<Any?>,
    private val selectedRow: MutableState<Any?>,
    private val commitsState: StateListHolder<Any?>,
    private val treeState: StateListHolder<Any?>,
    context: Context, searchText: MutableState<Any?>,
    private val isBusy: MutableState<Any?>,
    private val errorText: MutableState<Any?>,
    onConfirm: () -> Any?,
    private val leftList: LazyListState,
    private val rightList: LazyListState,
    hasChanges: MutableState<Any?>, contentPadding: PaddingValues, showDetails: MutableState<Boolean>,
    repoHolder: StateHolder<RepoEntity>, isEditing: MutableState<Any?>, isSaved: MutableState<Any?>, pendingPath: MutableState<Any?>,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        Column {
            // Only a value equal to true shows the line; null and false both hide it.
            if (isBusy.value == true) Text(stringResource(R.string.loading))
            // toString then orEmpty turns a null error into an empty string, so null and an empty
            // text both hide the error line, while any other object shows its text.
            val err = errorText.value?.toString().orEmpty()
            if (err.isNotEmpty()) Text(err)
            Row {
                // weight(1f) on both columns splits the row's width evenly between them.
                LazyColumn(state = leftList, modifier = Modifier.weight(1f)) {
                    // Each entry shows its toString, and a tap stores the entry itself, not its
                    // index, in selectedItem.
                    items(commitsState.list()) { item -> Text(item.toString(), Modifier.clickable { selectedItem.value = item }) }
                }
                LazyColumn(state = rightList, modifier = Modifier.weight(1f)) {
                    // Same as the left list, but taps go to selectedRow, so the two selections
                    // never overwrite each other.
                    items(treeState.list()) { item -> Text(item.toString(), Modifier.clickable { selectedRow.value = item }) }
                }
            }
        }
    }
}
