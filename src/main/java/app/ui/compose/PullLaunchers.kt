package app.ui.compose

import android.content.Context
import app.data.RepoEntity
import app.settings.AppSettings

/** [PullLauncher] for callers whose pull state names no value type. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun PullLauncher(
    loadingOn: (String) -> Unit, loadingOff: () -> Unit, context: Context, resultHandler: Function3<*, *, *, *>, repo: RepoEntity,
    settings: AppSettings, pullState: v0.y0_2<*>, onUpdate: Function2<*, *, *>, onFinish: Function1<*, *>, variant: Int,
) = PullLauncher(loadingOn, loadingOff, context, resultHandler, repo, settings, pullState as v0.y0_2<Any?>, onUpdate, onFinish, variant)
