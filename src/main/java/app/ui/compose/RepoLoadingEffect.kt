/*
 * Suspend lambda that starts loading a repository. It reads the loading string, wraps the captured
 * repo, the username and password holders, callbacks and states in a RepoLoadTask, and passes it
 * to LoadingJobs.launchWithLoading with onStart and loadingOff. The same string serves both as the
 * loading text and as an argument to the task.
 */
package app.ui.compose

import android.content.Context
import app.callbacks.AppLogger
import app.core.LoadingJobs
import app.data.RepoEntity as RepoInfo
import app.core.ErrorLog
import app.task.RemoteInfo
import r8.Ref as StateHolder
import app.ui2.RepoLoadTask
import com.catpuppyapp.puppygit.play.pro.R
import kotlinx.coroutines.CoroutineScope

class RepoLoadingEffect(
    val context: Context,
    val onStart: (String) -> Unit,
    val loadingOff: () -> Unit,
    val repo: RepoInfo,
    val username: StateHolder,
    val password: StateHolder,
    val onRefresh: () -> Unit,
    val branch: String,
    val repoState: String,
    val updateState: v0.y0_2<Any?>,
    val onChange: Function1<*, *>,
    val remote: RemoteInfo,
    val doneState: v0.y0_2<Any?>,
    val errorState: StateHolder,
    val loadingState: v0.y0_2<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val strLogErr: String = context.getString(R.string.loading)
            LoadingJobs.launchWithLoading(
                onStart,
                loadingOff,
                strLogErr,
                null,
                RepoLoadTask(
                    repo, username, password, onRefresh, branch, repoState, updateState, onChange, remote,
                    doneState, errorState, strLogErr, loadingState,
                ),
                8,
            )
        } catch (e: Exception) {
            // An Exception thrown while starting the load is logged here with the RepoInnerPage
            // tag and is not rethrown to the caller.
            ErrorLog.error(e, "#LaunchedEffect err: ", AppLogger, "RepoInnerPage")
        }
    }
}
