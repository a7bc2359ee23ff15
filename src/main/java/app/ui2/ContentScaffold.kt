/*
 * Acts as a three-argument composable lambda that receives content padding, a Composer and a
 * change bitmask. It first records whether the padding changed, then asks the composer whether to
 * run the body at all. When it runs, it remembers a back-action wrapper keyed on onBack, builds a
 * ContentScaffoldContent from every captured value plus the padding, and hands both to
 * ContentFrame. When it doesn't run, it tells the composer to skip the group, so the captured
 * values are not read.
 */
package app.ui2

import android.content.Context
import app.layout.ContentPadding
import d1.o_2 as ComposableLambdas
import app.ui3.ContentFrame
import ui.unit.Density
import kotlinx.coroutines.CoroutineScope

class ContentScaffold(
    val onBack: fn.Thunk, val uiState: app.ui.compose.MutableState, val filesState: app.ui.compose.MutableState, val onFileClick: app.ui.compose.FileTreeHolder,
    val selectedItems: app.ui.compose.MutableState, val navController: app.ui.compose.DeferredResult, val onItemLongClick: app.ui.compose.CommitRef, val onItemClick: app.ui.compose.CommitRef,
    val onNavigate: app.ui.compose.FileTreeHolder, val dialogState: app.ui.compose.MutableState, val loadingState: app.ui.compose.MutableState, val onRefresh: app.ui.compose.FileTreeHolder,
    val onSearch: app.ui.compose.FileTreeHolder, val onSort: app.ui.compose.FileTreeHolder, val appContext: Context, val searchText: app.ui.compose.MutableState,
    val sortOrder: app.ui.compose.MutableState, val viewMode: app.ui.compose.MutableState, val onSelectAll: fn.Thunk, val listState: app.ui.compose.IntState,
    val onItemSelected: app.ui.compose.CommitRef, val menuState: app.ui.compose.MutableState, val prefsA: app.editor.tasks.LazyListState, val prefsB: app.editor.tasks.LazyListState,
    val pathState: app.ui.compose.MutableState, val titleState: app.ui.compose.MutableState, val errorState: app.ui.compose.MutableState, val scrollState: app.ui.compose.IntState,
    val coroutineScope: CoroutineScope, val snackbarState: app.ui.compose.IntState, val onDelete: fn.OneArgFunction, val onRename: fn.OneArgFunction,
    val stateI: app.ui.compose.MutableState, val stateJ: app.ui.compose.MutableState, val stateK: app.ui.compose.MutableState, val onCopy: fn.SixArgFunction,
    val onMove: fn.ThreeArgFunction, val onShare: fn.ThreeArgFunction, val onOpen: fn.ThreeArgFunction, val onDetails: fn.OneArgFunction,
    val onDetailsClick: fn.TwoArgFunction, val onDetailsClose: fn.OneArgFunction, val stateS: app.ui.compose.MutableState, val stateT: app.ui.compose.MutableState,
    val onUpload: fn.FiveArgFunction, val onDownload: app.ui.compose.CommitRef, val onReload: fn.Thunk, val stateX: app.ui.compose.MutableState,
    val stateY: app.ui.compose.MutableState, val animationSpec: Density, val topPadding: Float, val bottomPadding: Float,
    val startPadding: Float, val endPadding: Float, val sheetState: app.ui.compose.MutableState, val isEnabled: Boolean,
    val onDismissRequest: fn.OneArgFunction,
) : fn.ThreeArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        var i = p3 as Int
        val contentPadding = p1 as ContentPadding
        val composer = p2 as app.ui.compose.Composer
        // Bits masked by 6 carry the padding's change state; when neither is set, the composer
        // compares the padding and sets 4 if it changed or 2 if not; e.g. i = 0 with new padding
        // becomes 4.
        if ((i and 6) == 0) i = i or (if (composer.changed(contentPadding)) 4 else 2)
        // The first argument is false only when the bits masked by 0x13 equal 18, that is bits 2
        // and 16 set and bit 1 clear; e.g. i = 18 gives false, while i = 4 gives 0 and so true.
        if (composer.shouldExecute((i and 0x13) != 18, i and 1)) {
            val backAction = onBack
            // Reuse the remembered wrapper unless the back action changed
            val changed = composer.changed(backAction)
            var remembered = composer.rememberedValue()
            // A new wrapper is made when onBack changed or nothing has been remembered yet (the
            // EMPTY marker); otherwise the same instance carries over between recompositions.
            if (changed || remembered == app.ui.compose.ComposerDefaults.EMPTY) {
                remembered = NullableActionInvoker(9, backAction)
                composer.updateRememberedValue(remembered)
            }
            val rememberedBack = remembered as fn.Thunk
            // The content object is rebuilt on every run that executes, taking the padding just
            // checked along with all the constructor values.
            val content = ContentScaffoldContent(uiState, filesState, onFileClick, contentPadding, selectedItems, navController, onItemLongClick, onItemClick, onNavigate, dialogState, loadingState, onRefresh, onSearch, onSort, appContext, searchText, sortOrder, viewMode, onSelectAll, listState, onItemSelected, menuState, prefsA, prefsB, pathState, titleState, errorState, scrollState, coroutineScope, snackbarState, onDelete, onRename, stateI, stateJ, stateK, onCopy, onMove, onShare, onOpen, onDetails, onDetailsClick, onDetailsClose, stateS, stateT, onUpload, onDownload, onReload, stateX, stateY, animationSpec, topPadding, bottomPadding, startPadding, endPadding, sheetState, isEnabled, onDismissRequest)
            // The flags passed on keep i's bits masked by 0xe, including the padding state, and
            // add 0xc00; e.g. i = 4 passes 0xc04.
            ContentFrame(contentPadding, rememberedBack, null, ComposableLambdas.rememberLambda(-46296819, content, composer), composer, (i and 0xe) or 0xc00)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
