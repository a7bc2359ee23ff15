/*
 * Draws the home screen body as a composable lambda that the composer calls with the content
 * padding, the Composer and an Int of change flags. It may first show an app-wide dialog. It then
 * picks one page composable from the value of currentPage and passes that page its own slice of
 * the states, refs, callbacks and scroll or list holders captured in the constructor. Each branch
 * opens a replaceable group with its own key and closes it before the next step, so the composer's
 * group structure stays balanced whichever page is shown. The callbacks built here are stored as
 * remembered values, so a page keeps the same instance across recompositions. The padding is the
 * only argument whose change state is worked out here, and its bits are moved into each page's
 * flag word.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.browser.BrowseMode
import app.callbacks.AppContext
import app.callbacks.IndexedCallback
import a8.v_2 as MirrorHolder
import app.dialogs.AppDialog
import r8.Ref as CommitRef
import r8.RefList as FileTreeHolder
import app.data.RepoEntity as RepoEntry
import app.ui.compose.ChangeListScreen
import app.ui.compose.FileBrowserScreen
import app.ui.compose.HistoryScreen
import app.ui.compose.HomeContentA
import app.ui.compose.InfoScreen
import f7.j3_2 as ItemDecorator
import app.ui.compose.LogActionsScreen
import app.ui.compose.LogScreen
import app.ui.compose.RepoWorkspaceScreen
import app.ui.compose.ServicesScreen
import kotlinx.coroutines.sync.Mutex

/**
 * A Function3 holding every value the home pages need. It is built once with all of them, and only
 * invoke reads them, so adding a parameter to a page means adding a constructor field here and
 * passing it in the matching branch.
 */
class HomeScreenLambda(
    val currentPage: IntState,
    val pageCallback: (Any?, Any?) -> Unit,
    val homeState1: MutableState<*>,
    val homeState2: MutableState<*>,
    val homeState3: MutableState<*>,
    val homeAction1: () -> Unit,
    val homeState4: MutableState<*>,
    val homeHostState: r0.c5_2,
    val homeRef1: CommitRef,
    val homeIndex: IntState,
    val homeListState1: b0.c0_2,
    val homeState5: MutableState<*>,
    val homeState6: MutableState<*>,
    val homeTree1: FileTreeHolder,
    val selectHandler: (Any?) -> Unit,
    val openHandler: (Any?) -> Unit,
    val homeState7: MutableState<*>,
    val homeState8: MutableState<*>,
    val homeRef2: CommitRef,
    val homeListState2: b0.c0_2,
    val commonAction: () -> Unit,
    val homeState9: MutableState<*>,
    val homeState10: MutableState<*>, val homeState11: MutableState<*>,
    val homeTree2: FileTreeHolder,
    val homeState12: MutableState<*>,
    val homeTree3: FileTreeHolder,
    val homeTree4: FileTreeHolder,
    val homeTree5: FileTreeHolder,
    val homeTree6: FileTreeHolder,
    val homeTree7: FileTreeHolder,
    val homeTree8: FileTreeHolder,
    val homeState13: MutableState<*>,
    val homeAction2: () -> Unit,
    val browserScroll: u.n1_2,
    val browserAction1: () -> Unit,
    val browserHandler1: (Any?) -> Unit,
    val browserAction2: () -> Unit,
    val sharedState1: MutableState<*>,
    val sharedState2: MutableState<*>,
    val browserState1: MutableState<*>,
    val browserAction3: () -> Unit,
    val browserHandler2: (Any?) -> Unit,
    val browserState2: MutableState<*>,
    val browserState3: MutableState<*>,
    val browserTree1: FileTreeHolder,
    val browserAction4: () -> Unit,
    val browserRef1: CommitRef,
    val browserAction5: () -> Unit,
    val browserTree2: FileTreeHolder,
    val browserState4: MutableState<*>,
    val browserState5: MutableState<*>,
    val browserRef2: CommitRef,
    val browserState6: MutableState<*>,
    val browserState7: MutableState<*>,
    val browserState8: MutableState<*>,
    val browserAction6: () -> Unit,
    val browserState9: MutableState<*>,
    val browserRef3: CommitRef,
    val browserListState: b0.c0_2,
    val browserState10: MutableState<*>,
    val browserState11: MutableState<*>,
    val browserTree3: FileTreeHolder,
    val browserState12: MutableState<*>,
    val browserRef4: CommitRef,
    val sharedHandler: (Any?) -> Unit,
    val browserState13: MutableState<*>,
    val browserRef5: CommitRef,
    val browserTree4: FileTreeHolder,
    val browserState14: MutableState<*>,
    val browserTree5: FileTreeHolder,
    val browserState15: MutableState<*>,
    val browserState16: MutableState<*>,
    val browserDecorator: ItemDecorator,
    val workspaceTree1: FileTreeHolder,
    val workspaceRef1: CommitRef,
    val workspaceState1: MutableState<*>, val workspaceState2: MutableState<*>,
    val workspaceRef2: CommitRef,
    val workspaceState3: MutableState<*>, val workspaceState4: MutableState<*>, val workspaceState5: MutableState<*>,
    val workspaceTree2: FileTreeHolder, val workspaceTree3: FileTreeHolder,
    val workspaceState6: MutableState<*>,
    val workspaceGridState1: d0.x_2,
    val workspaceState7: MutableState<*>,
    val workspaceGridState2: d0.x_2,
    val workspaceState8: MutableState<*>, val workspaceState9: MutableState<*>,
    val workspaceRef3: CommitRef,
    val workspaceState10: MutableState<*>, val workspaceState11: MutableState<*>, val workspaceState12: MutableState<*>, val workspaceState13: MutableState<*>,
    val workspaceAction1: () -> Unit,
    val workspaceAction2: () -> Unit,
    val workspaceMutex: Mutex,
    val workspaceState14: MutableState<*>, val workspaceState15: MutableState<*>,
    val workspaceRef4: CommitRef,
    val workspaceState16: MutableState<*>, val workspaceState17: MutableState<*>, val workspaceState18: MutableState<*>,
    val workspaceText: String,
    val workspaceHandler1: (Any?) -> Unit,
    val workspaceRef5: CommitRef,
    val workspaceState19: MutableState<*>, val workspaceState20: MutableState<*>, val workspaceState21: MutableState<*>,
    val workspaceAction3: () -> Unit, val workspaceAction4: () -> Unit,
    val workspaceRef6: CommitRef,
    val workspaceState22: MutableState<*>, val workspaceState23: MutableState<*>, val workspaceState24: MutableState<*>, val workspaceState25: MutableState<*>,
    val workspaceState26: MutableState<*>, val workspaceRef7: CommitRef,
    val workspaceHandler2: (Any?) -> Unit,
    val workspaceAction5: () -> Unit,
    val workspaceMirror: MirrorHolder,
    val workspaceState27: MutableState<*>, val workspaceRef8: CommitRef,
    val workspaceState28: MutableState<*>,
    val workspaceRef9: CommitRef,
    val workspaceListState: b0.c0_2,
    val workspaceState29: MutableState<*>,
    val workspaceState30: MutableState<*>,
    val workspaceMaterialState: r0.k1_2,
    val workspaceState31: MutableState<*>,
    val workspaceRef10: CommitRef,
    val workspaceState32: MutableState<*>, val workspaceState33: MutableState<*>, val workspaceState34: MutableState<*>, val workspaceState35: MutableState<*>,
    val workspaceIndex1: IntState,
    val workspaceIndex2: IntState,
    val workspaceState36: MutableState<*>, val workspaceState37: MutableState<*>,
    val workspaceIndex3: IntState, val workspaceIndex4: IntState,
    val workspaceState38: MutableState<*>, val changesTextState: MutableState<String>, val changesFlagState: MutableState<Boolean>,
    val changesScroll: u.n1_2,
    val changesState1: MutableState<*>,
    val changesState2: MutableState<*>, val changesState3: MutableState<*>, val changesState4: MutableState<*>,
    val changesAction: () -> Unit,
    val changesLabel: String,
    val changesRef1: CommitRef,
    val changesState5: MutableState<*>,
    val changesHandler: (Any?) -> Unit,
    val changesState6: MutableState<*>,
    val changesState7: MutableState<*>, val changesState8: MutableState<*>, val changesState9: MutableState<*>, val changesIndex: IntState,
    val changesTree1: FileTreeHolder,
    val changesListState1: b0.c0_2,
    val changesTree2: FileTreeHolder,
    val changesState10: MutableState<*>, val changesState11: MutableState<*>, val changesState12: MutableState<*>, val changesState13: MutableState<*>,
    val changesRef2: CommitRef,
    val changesListState2: b0.c0_2,
    val changesState14: MutableState<*>,
    val changesTree3: FileTreeHolder,
    val changesState15: MutableState<*>, val changesState16: MutableState<*>,
    val changesState17: MutableState<*>, val changesState18: MutableState<*>,
    val changesTree4: FileTreeHolder,
    val changesState19: MutableState<*>, val servicesState: MutableState<*>,
    val secondaryAction: () -> Unit,
    val servicesScroll: u.n1_2,
    val infoScroll: u.n1_2,
    val logState: MutableState<*>, val logActionsState: MutableState<*>,
    val logActionsScroll: u.n1_2,
    val historyState1: MutableState<*>,
    val historyListState: b0.c0_2,
    val historyState2: MutableState<*>,
    val historyAction: () -> Unit,
) : Function3<Any?, Any?, Any?, Any> {
    // The arguments come in untyped because of the Function3 signature. The first must be
    // PaddingValues, the second a Composer and the third an Int, or the casts below throw
    // ClassCastException.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val contentPadding = p1 as PaddingValues
        val `$composer` = p2 as Composer
        // Declared as var because the padding's change bits may be filled in below before the
        // value is used and forwarded.
        var `$changed` = p3 as Int
        // When bits 1 to 2 are both zero, the caller gave no change state for the padding, so it
        // is asked of the composer. Example: $changed = 0 and the padding is unchanged gives
        // 0b0010; if it changed, it gives 0b0100.
        if ((`$changed` and 0b0110) == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(contentPadding)) 0b0100 else 0b0010
        }
        // The first argument is false only when the bits under mask 0b10011 equal exactly 0b10010,
        // meaning the padding is marked unchanged, bit 4 is set and bit 0 is clear. The composer
        // may then skip the body. Example: 0b10010 gives false; 0b00010 (masked) gives true, so
        // the body runs.
        if (`$composer`.shouldExecute((`$changed` and 0b10011) != 0b10010, `$changed` and 0b0001)) {
            // The dialog check comes before the page choice, so when showDialog is true the dialog
            // is composed together with whatever page is current, not in place of it. Reading
            // .value here makes this scope recompose when the flag flips.
            if (AppContext.showDialog.value) {
                `$composer`.startReplaceableGroup(-2015010432)
                // On first composition the slot holds Composer.Companion.Empty, so a new
                // OnRefresh(14) is made and stored. Later recompositions reuse the stored
                // instance, so AppDialog sees the same callback object every time.
                var remembered = `$composer`.rememberedValue()
                if (remembered == Composer.Companion.Empty) {
                    remembered = OnRefresh(14)
                    `$composer`.updateRememberedValue(remembered)
                }
                AppDialog(remembered as () -> Unit, `$composer`, 6)
            } else {
                // An empty group under this key keeps the start and end calls paired when no
                // dialog is shown, so the shared endReplaceableGroup below always has a matching
                // start.
                `$composer`.startReplaceableGroup(-2086757297)
            }
            `$composer`.endReplaceableGroup()
            // currentPage is read once per branch test, and the read makes the whole body
            // recompose when the page index changes. Values 1 to 7, 9 and 10 each select a page;
            // any other value, 8 included, shows nothing.
            if (currentPage.intValue == 1) {
                `$composer`.startReplaceableGroup(-2014271950)
                // The final argument passes on only the padding's bits (mask 0xe), unshifted.
                HomeContentA(
                    pageCallback, homeState1, homeState2, homeState3, homeAction1, homeState4, homeHostState, homeRef1,
                    homeIndex, contentPadding, homeListState1, homeState5, homeState6, homeTree1, selectHandler,
                    openHandler, homeState7, homeState8, homeRef2, homeListState2, commonAction, homeState9,
                    homeState10, homeState11, homeTree2, homeState12, homeTree3, homeTree4, homeTree5, homeTree6,
                    homeTree7, homeTree8, homeState13, homeAction2,
                    `$composer`, 6, `$changed` and 0xe
                )
                `$composer`.endReplaceableGroup()
            } else if (currentPage.intValue == 2) {
                `$composer`.startReplaceableGroup(-2011543578)
                // The browser on this page is always opened in SINGLE_DIR mode, and the false
                // before it is also fixed rather than taken from state.
                val mode = BrowseMode.SINGLE_DIR
                // Same remember step as for the dialog. Each branch has its own group, so this
                // OnRefresh(16) is kept separately from the ones in pages 3 and 4 even though they
                // are built with the same number.
                var remembered = `$composer`.rememberedValue()
                if (remembered == Composer.Companion.Empty) {
                    remembered = OnRefresh(16)
                    `$composer`.updateRememberedValue(remembered)
                }
                val onRefresh = remembered as () -> Unit
                // A second remembered slot in the same group. Slots are matched by call order
                // within the group, so this must stay after the onRefresh lookup or the two stored
                // values would be swapped on the next recomposition.
                var rememberedCallback = `$composer`.rememberedValue()
                if (rememberedCallback == Composer.Companion.Empty) {
                    rememberedCallback = IndexedCallback(23)
                    `$composer`.updateRememberedValue(rememberedCallback)
                }
                val callback = rememberedCallback as (Any?) -> Unit
                // The padding's bits (mask 0xe) are shifted left by 27 into the 0x70000000 field.
                // Example: 0b0100 becomes 0x20000000 and survives the mask, while any bits outside
                // the padding field are masked off.
                FileBrowserScreen(
                    "HomeScreen", browserScroll, browserAction1, browserHandler1, browserAction2, onRefresh, callback,
                    false, mode, contentPadding, currentPage, sharedState1, sharedState2, browserState1,
                    browserAction3, browserHandler2, browserState2, browserState3, browserTree1, browserAction4,
                    browserRef1, browserAction5, browserTree2, browserState4, pageCallback, browserState5,
                    browserRef2, browserState6, browserState7, browserState8, browserAction6, browserState9,
                    browserRef3, browserListState, commonAction, browserState10, browserState11, browserTree3,
                    browserState12, browserRef4, sharedHandler, openHandler, browserState13, browserRef5,
                    browserTree4, browserState14, browserTree5, browserState15, browserState16, browserDecorator,
                    `$composer`, ((`$changed` shl 27) and 0x70000000) or 0x6db0006, 0, 0
                )
                `$composer`.endReplaceableGroup()
            } else if (currentPage.intValue == 3) {
                `$composer`.startReplaceableGroup(-2008048049)
                // Both holders are read during composition, on every recomposition of this branch,
                // and the values read are passed on, not the holders. The second value must be a
                // RepoEntry, or the cast throws.
                val treeValue: f1.r_2 = workspaceTree1.get()
                val entry = workspaceRef1.get() as RepoEntry
                var remembered = `$composer`.rememberedValue()
                if (remembered == Composer.Companion.Empty) {
                    remembered = OnRefresh(16)
                    `$composer`.updateRememberedValue(remembered)
                }
                val onRefresh = remembered as () -> Unit
                // The padding's bits are shifted left by 24 into the 0xe000000 field of the second
                // flag word. Example: 0b0010 becomes 0x4000000.
                RepoWorkspaceScreen(
                    "HomeScreen", workspaceState1, workspaceState2, workspaceRef2, workspaceState3, workspaceState4,
                    workspaceState5, workspaceTree2, workspaceTree3, workspaceState6, workspaceGridState1,
                    workspaceState7, workspaceGridState2, treeValue, workspaceState8, workspaceState9, workspaceRef3,
                    workspaceState10, workspaceState11, workspaceState12, workspaceState13, workspaceAction1,
                    workspaceAction2, workspaceMutex, workspaceState14, workspaceState15, workspaceRef4,
                    workspaceState16, workspaceState17, workspaceState18, workspaceText, workspaceHandler1,
                    workspaceRef5, workspaceState19, workspaceState20, workspaceState21, workspaceAction3,
                    workspaceAction4, contentPadding, currentPage, sharedState1, sharedState2, workspaceRef6,
                    workspaceState22, workspaceState23, workspaceState24, workspaceState25, false, workspaceState26,
                    workspaceRef7, workspaceHandler2, workspaceAction5, true, workspaceMirror, onRefresh,
                    workspaceState27, workspaceRef8, workspaceState28, workspaceRef9, workspaceListState,
                    workspaceState29, workspaceState30, selectHandler, workspaceMaterialState, 0, workspaceState31,
                    workspaceRef10, workspaceState32, workspaceState33, workspaceState34, workspaceState35,
                    workspaceIndex1, workspaceIndex2, workspaceState36, workspaceState37, workspaceIndex3,
                    workspaceIndex4, commonAction, workspaceState38, entry,
                    `$composer`, 6, (`$changed` shl 24) and 0xe000000, 24960, 0, 4
                )
                `$composer`.endReplaceableGroup()
            } else if (currentPage.intValue == 4) {
                `$composer`.startReplaceableGroup(-2002207091)
                // Reading both state values here subscribes this scope to them, so editing the
                // text or toggling the flag recomposes this page with the new values.
                val currentText: String = changesTextState.value
                val flag = changesFlagState.value
                var remembered = `$composer`.rememberedValue()
                if (remembered == Composer.Companion.Empty) {
                    remembered = OnRefresh(16)
                    `$composer`.updateRememberedValue(remembered)
                }
                val onRefresh = remembered as () -> Unit
                // Two fixed marker strings, two nulls and an empty string are passed in as
                // constants. The padding's bits are moved by a shift of 21 into the 0x1c00000
                // field and combined with 6.
                ChangeListScreen(
                    "HomeScreen", changesScroll, changesState1, changesState2, changesState3, changesState4,
                    changesAction, contentPadding, changesLabel, changesRef1, changesState5, currentText,
                    changesHandler, changesState6, changesState7, changesState8, changesState9, changesIndex,
                    onRefresh, changesTree1, changesListState1, changesTree2, "PPGIT_RESERVED_HASH:INDEX",
                    "PPGIT_RESERVED_HASH:LOCAL", null, null, changesState10, changesState11, selectHandler,
                    changesState12, changesState13, changesRef2, changesListState2, flag, "", changesState14,
                    commonAction, sharedHandler, changesTree3, openHandler, changesState15, changesState16,
                    changesState17, changesState18, changesTree4, changesState19,
                    `$composer`, ((`$changed` shl 21) and 0x1c00000) or 6, 100663296, 3456, 1597440, 50331648, 0
                )
                `$composer`.endReplaceableGroup()
            } else if (currentPage.intValue == 5) {
                `$composer`.startReplaceableGroup(-1998003181)
                // The services, log-actions and info pages share the same move of the padding bits
                // into the 0x70 field by a left shift of 3. Only the constant ORed in differs.
                ServicesScreen(
                    contentPadding, servicesState, commonAction, secondaryAction, servicesScroll, selectHandler,
                    `$composer`, ((`$changed` shl 3) and 0x70) or 0xc06
                )
                `$composer`.endReplaceableGroup()
            } else if (currentPage.intValue == 6) {
                `$composer`.startReplaceableGroup(-1997448219)
                InfoScreen(infoScroll, contentPadding, commonAction, `$composer`, ((`$changed` shl 3) and 0x70) or 0x180)
                `$composer`.endReplaceableGroup()
            } else if (currentPage.intValue == 7) {
                `$composer`.startReplaceableGroup(-1997241542)
                // Unlike its siblings, this page takes the padding bits in place, because padding
                // is its first argument.
                LogScreen(contentPadding, logState, commonAction, `$composer`, (`$changed` and 0xe) or 0x180)
                `$composer`.endReplaceableGroup()
            } else if (currentPage.intValue == 9) {
                `$composer`.startReplaceableGroup(-1997019861)
                LogActionsScreen(
                    contentPadding, logActionsState, commonAction, secondaryAction, logActionsScroll,
                    `$composer`, ((`$changed` shl 3) and 0x70) or 0xc06
                )
                `$composer`.endReplaceableGroup()
            } else {
                // Page 10 and the fallback both leave their group open, so the single
                // endReplaceableGroup after this if closes whichever one was started.
                if (currentPage.intValue == 10) {
                    `$composer`.startReplaceableGroup(-1996500053)
                    HistoryScreen(
                        contentPadding, historyState1, historyListState, historyState2, historyAction, commonAction,
                        secondaryAction, `$composer`, ((`$changed` shl 3) and 0x70) or 0x180006
                    )
                } else {
                    // Uses the same empty-group key as the no-dialog case, so an unknown page
                    // index composes an empty group and renders no page content.
                    `$composer`.startReplaceableGroup(-2086757297)
                }
                `$composer`.endReplaceableGroup()
            }
        } else {
            // When the composer decides to skip, every group from the previous composition is kept
            // as it was and none of the page composables run.
            `$composer`.skipToGroupEnd()
        }
        // Unit is returned because the Function3 type declares an Any result, and nothing reads
        // the value.
        return Unit
    }
}
