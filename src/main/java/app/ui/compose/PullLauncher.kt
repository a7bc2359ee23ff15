/*
 * Starts a pull behind a loading indicator. Each call reads the pulling string and builds a
 * PullPushTask from the captured handler, repo item, context, repo info, state and callbacks. It
 * then hands the task to LoadingJobs.launchWithLoading together with loadingOn, loadingOff and
 * that text. The variants differ only in the number given to the task: variant 0 passes 4, variant
 * 1 passes 0 and any other variant passes 1.
 */
package app.ui.compose

import android.content.Context
import app.core.LoadingJobs
import app.settings.AppSettings as RepoInfo
import app.data.RepoEntity as RepoItem
import com.catpuppyapp.puppygit.play.pro.R

class PullLauncher(
    val loadingOn: (String) -> Unit,
    val loadingOff: () -> Unit,
    val context: Context,
    val resultHandler: Function3<*, *, *, *>,
    val repoItem: RepoItem,
    val repoInfo: RepoInfo,
    val pullState: v0.y0_2<Any?>,
    val onUpdate: Function2<*, *, *>,
    val onFinish: Function1<*, *>,
    val variant: Int,
) : () -> Unit {

    /**
     * Every invocation reads the string again and builds a new PullPushTask instance; nothing is
     * kept between calls.
     */
    override fun invoke() {
        when (variant) {
            0 -> {
                val ctx = context
                val pullingText: String = ctx.getString(R.string.pulling)
                val task = PullPushTask(resultHandler, repoItem, ctx, repoInfo, pullState, onUpdate, onFinish, 4)
                LoadingJobs.launchWithLoading(loadingOn, loadingOff, pullingText, null, task, 8)
            }
            1 -> {
                val ctx = context
                val pullingText: String = ctx.getString(R.string.pulling)
                val task = PullPushTask(resultHandler, repoItem, ctx, repoInfo, pullState, onUpdate, onFinish, 0)
                LoadingJobs.launchWithLoading(loadingOn, loadingOff, pullingText, null, task, 8)
            }
            else -> {
                val ctx = context
                val pullingText: String = ctx.getString(R.string.pulling)
                val task = PullPushTask(resultHandler, repoItem, ctx, repoInfo, pullState, onUpdate, onFinish, 1)
                LoadingJobs.launchWithLoading(loadingOn, loadingOff, pullingText, null, task, 8)
            }
        }
    }
}
