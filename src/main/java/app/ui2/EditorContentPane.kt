/*
 * Supplies a page body as a composable function object that takes the content padding. While
 * showDetails is true, a BottomSheet titled with the repository id is drawn. PageContent always
 * follows with the padding, a remembered StateAction and a MainPaneContent built from the held
 * states. The sheet and the main content share showDetails and repoHolder, so state set in one is
 * seen by the other.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R
import components.BottomSheet
import components.PageContent
import app.data.RepoEntity as Repo
import r8.b_2 as StateHolder
import r8.a_2 as StateListHolder
// Page body: an optional sheet showing the id, then the main content.
class EditorContentPane(
    @JvmField val showDetails: MutableState<Boolean>,
    @JvmField val scrollBehavior: r0.c5_2,
    @JvmField val repoHolder: StateHolder<Repo>,
    @JvmField val showDialog: MutableState<Boolean>,
    @JvmField val onDismiss: (Any?) -> Any?,
    @JvmField val context: Context,
    @JvmField val listHolder: StateHolder<Any?>,
    @JvmField val selectedItem: MutableState<Any?>,
    @JvmField val selectedRow: MutableState<Any?>,
    @JvmField val commitsState: StateListHolder<Any?>,
    @JvmField val treeState: StateListHolder<Any?>,
    @JvmField val searchText: MutableState<Any?>,
    @JvmField val isBusy: MutableState<Any?>,
    @JvmField val errorText: MutableState<Any?>,
    @JvmField val onConfirm: () -> Any?,
    @JvmField val leftList: LazyListState,
    @JvmField val rightList: LazyListState,
    @JvmField val hasChanges: MutableState<Any?>,
    @JvmField val isEditing: MutableState<Any?>,
    @JvmField val isSaved: MutableState<Any?>,
    @JvmField val pendingPath: MutableState<Any?>
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {

    // The sheet stays in the composition only while showDetails is true, so setting it false
    // removes it on the next recomposition.
    if (showDetails.value) {
        BottomSheet(
            showDetails,
            scrollBehavior,
            stringResource(R.string.id) + ": " + repoHolder.get().id,
            false,
            null,
            0,
            IdSheetContent(scrollBehavior, showDetails, repoHolder, onDismiss, context)
        )
    }

    // remember keyed on showDialog keeps one StateAction of type 14 across recompositions and
    // builds a new one only when that state object changes. MainPaneContent is rebuilt on each
    // call with the current padding.
    PageContent(
        contentPadding,
        remember(showDialog) { StateAction(showDialog, 14) },
        null,
        MainPaneContent(listHolder, selectedItem, selectedRow, commitsState, treeState, context, searchText, isBusy, errorText, onConfirm, leftList, rightList, hasChanges, contentPadding, showDetails, repoHolder, isEditing, isSaved, pendingPath)
    )
}
}
