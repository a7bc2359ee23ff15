/*
 * Draws the repo page's top bar from the given states: a title, a line under it naming the repo
 * and its branch, and the error text as the only action.
 */
package app.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

object RepoTopBar {
    /**
     * The repo page's top bar in its compiled form: the title over the repo's name and branch, and
     * the last error, if any, as its action.
     */
    @JvmStatic
    @Composable
    fun content(
        repoHolder: r8.b_2<*>,
        onAction: (Any?) -> Unit,
        nameState: MutableState<String>,
        pathState: MutableState<String>,
        branchState: MutableState<String>,
        tagState: MutableState<String>,
        sortState: v0.d1_2,
        title: String,
        listState: b0.c0_2,
        scope: CoroutineScope,
        menuState: MutableState<Boolean>,
        enabled: Boolean,
        isBusyState: MutableState<Boolean>,
        gitHolder: r8.b_2<*>,
        errorMsg: String,
        loadingState: MutableState<Boolean>,
        composer: v0.q_2,
        changed: Int,
    ) {
        TopAppBar(
            title = {
                Column {
                    Text(title)
                    // A blank name hides the second line. A blank branch shows the name alone;
                    // otherwise name "app" and branch "main" give "app (main)".
                    if (nameState.value.isNotBlank()) {
                        Text(if (branchState.value.isBlank()) nameState.value else "${nameState.value} (${branchState.value})")
                    }
                }
            },
            actions = {
                if (errorMsg.isNotBlank()) {
                    // A blank errorMsg leaves the action slot empty.
                    Text(errorMsg)
                }
            },
        )
    }
}
