/*
 * Supplies the repository screen's top bar content. When the flag check passes and isBusyState is
 * false, it hands every captured state to RepoTopBar.content; while busy, nothing is drawn.
 * enabledState and errorMsgState are read as plain values at call time, while the other states,
 * including isBusyState, are passed as holders.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import r8.b_2 as RefObject
import app.topbar.RepoTopBar

class RepoTopBarContent(
    private val isBusyState: MutableState<Boolean>,
    private val repoHolder: RefObject<*>,
    private val onAction : (Any?)->Unit,
    private val nameState: MutableState<String>,
    private val pathState: MutableState<String>,
    private val branchState: MutableState<String>,
    private val tagState: MutableState<String>,
    private val sortState: v0.d1_2,
    private val title: String,
    private val listState: b0.c0_2,
    private val scope: CoroutineScope,
    private val menuState: MutableState<Boolean>,
    private val enabledState: MutableState<Boolean>,
    private val gitHolder: RefObject<*>,
    private val errorMsgState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
) : (z.d1_2, v0.q_2, Int) -> Unit {
    /**
     * scaffoldTopAppBar is not used.
     */
    override fun invoke(scaffoldTopAppBar: z.d1_2, topBarComposer: v0.q_2, changedTopBar: Int) {
        // This uses a different mask from the other content functions. changedTopBar = 16 gives
        // (0, false), while 17 gives (1, true).
        if (topBarComposer.R(changedTopBar and 1, (changedTopBar and 17) != 16)) {
            // Each branch calls topBarComposer.Z with its own key, and both are followed by the
            // single topBarComposer.p(false) below.
            if (isBusyState.value) {
                topBarComposer.Z(-1829270661)
            } else {
                topBarComposer.Z(-1819556501)

                RepoTopBar.content(
                    repoHolder,
                    onAction,
                    nameState,
                    pathState,
                    branchState,
                    tagState,
                    sortState,
                    title,
                    listState,
                    scope,
                    menuState,
                    enabledState.value,
                    isBusyState,
                    gitHolder,
                    errorMsgState.value,
                    loadingState,
                    topBarComposer,
                    0,
                )
            }
            topBarComposer.p(false)

        } else {
            // This is reached only when topBarComposer.R rejects the flags. The busy check and the
            // bar are then skipped entirely.
            topBarComposer.U()
        }
    }
}
