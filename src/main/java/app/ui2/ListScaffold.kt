/*
 * Same composable pattern as ContentScaffold, for a search-results list. It checks the padding for
 * changes and asks the composer whether to run. When it runs, it remembers a FlagResetAction built
 * on stateC and passes it as the frame's action. The frame content is a SearchResultsContent over
 * the captured states and callbacks.
 */
package app.ui2

import android.content.Context
import app.layout.ContentPadding
import d1.o_2 as ComposableLambdas
import app.ui3.ContentFrame
import fn.ThreeArgFunction

class ListScaffold(
    val stateC: app.ui.compose.MutableState, val stateD: v0.y0_2<Boolean>, val listStateE: app.ui.compose.DeferredResult,
    val onItemClick: app.ui.compose.CommitRef, val stateG: v0.y0_2<Boolean>, val stateH: v0.y0_2<String>,
    val onItemLongClick: app.ui.compose.CommitRef, val stateJ: v0.y0_2<Boolean>, val stateK: v0.y0_2<String>,
    val onNavigate: app.ui.compose.FileTreeHolder, val onRefresh: app.ui.compose.FileTreeHolder, val appContext: Context,
    val stateO: app.ui.compose.MutableState, val stateP: app.ui.compose.MutableState, val stateQ: app.ui.compose.MutableState,
    val onBack: fn.Thunk, val prefsA: app.editor.tasks.LazyListState, val prefsB: app.editor.tasks.LazyListState,
    val stateU: app.ui.compose.MutableState, val navHost: app.nav.NavControllerHolder, val stateW: app.ui.compose.MutableState,
    val isEnabled: Boolean, val onSearch: app.ui.compose.CommitRef, val stateZ: app.ui.compose.MutableState,
    val pathText: String, val onDelete: app.ui.compose.CommitRef, val stateCA: app.ui.compose.MutableState,
    val stateDA: app.ui.compose.MutableState, val onRename: app.ui.compose.CommitRef, val stateF: app.ui.compose.MutableState,
    val stateG2: app.ui.compose.MutableState,
) : ThreeArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        var i = p3 as Int
        val contentPadding = p1 as ContentPadding
        val composer = p2 as app.ui.compose.Composer
        // Sets 4 when the padding changed or 2 when it didn't, but only if the caller left both
        // bits masked by 6 clear.
        if ((i and 6) == 0) i = i or (if (composer.changed(contentPadding)) 4 else 2)
        // Runs the body unless bits 2 and 16 are set and bit 1 is clear, which is when the masked
        // value equals 18.
        if (composer.shouldExecute((i and 0x13) != 18, i and 1)) {
            val state = stateC
            // Reuse the remembered action unless the state changed
            val changed = composer.changed(state)
            var remembered = composer.rememberedValue()
            // A new reset action is made only when stateC changed or nothing is remembered yet, so
            // recompositions with the same state reuse one instance.
            if (changed || remembered == app.ui.compose.ComposerDefaults.EMPTY) {
                remembered = FlagResetAction(state, 10)
                composer.updateRememberedValue(remembered)
            }
            val resetAction = remembered as fn.Thunk
            // The padding is cast to z.w0_2 here, so padding of any other type throws
            // ClassCastException at this point.
            val content = SearchResultsContent(stateD, listStateE, onItemClick, stateG, stateH, contentPadding as z.w0_2, onItemLongClick, stateJ, stateK, onNavigate, onRefresh, appContext, stateO, stateP, stateQ, onBack, prefsA, prefsB, stateU, navHost, stateW, isEnabled, onSearch, stateZ, pathText, onDelete, stateCA, stateDA, onRename, stateF, stateG2)
            // As in ContentScaffold, the bits masked by 0xe are passed on with 0xc00 added; e.g. i
            // = 2 passes 0xc02.
            ContentFrame(contentPadding, resetAction, null, ComposableLambdas.rememberLambda(-1704507818, content, composer), composer, (i and 0xe) or 0xc00)
        } else {
            // When the composer reports no work, the whole group is skipped and none of the
            // captured values are read.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
