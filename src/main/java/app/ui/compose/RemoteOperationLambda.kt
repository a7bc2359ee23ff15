package app.ui.compose

import android.content.Context
import app.data.RepoEntity
import app.helper.Libgit2Helper
import r8.RefList as FileTreeHolder

/**
 * The remote job RemoteLoadCoroutine hands its runner: fetches [isLoadedState] (a stored repo) from
 * its pull remote. [pendingState] is up while it runs, [hasError] tells whether it failed and
 * [isLoading] hears the error text.
 */
class RemoteOperationLambda(
    val isLoadedState: RepoEntity,
    val isLoading: (Any?) -> Unit,
    val categoryIndex: v0.y0_2<Boolean>,
    val entries: v0.y0_2<String>,
    val currentIndex: String,
    val index: (Any?, Any?) -> Unit,
    val hasError: v0.y0_2<Boolean>,
    val isDeleting: v0.y0_2<Boolean>,
    val pendingState: v0.y0_2<Boolean>,
    val onRetryRequested: v0.d1_2,
    val padding: Context,
    val isFocused: v0.y0_2<Boolean>,
    val layoutDirection: String,
    val coroutineScope: (Any?, Any?) -> Unit,
    val position: String,
    val focusRequester: FileTreeHolder,
    val focusedButton: String,
    val isActive: v0.y0_2<String>,
    val focusedLabel: v0.y0_2<String>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        pendingState.value = true
        try {
            val ret = Libgit2Helper.fetch(isLoadedState, null, null, null, null, false, "RemoteOperation", null)
            hasError.value = ret.hasError()
            if (ret.hasError()) isLoading(ret.msg)
        } finally {
            pendingState.value = false
        }
    }
}
