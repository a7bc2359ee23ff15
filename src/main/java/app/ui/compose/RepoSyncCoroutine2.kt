/*
 * Suspend lambda that runs RemoteSource.execute for one repo with CoreConfig.DEFAULT, the context,
 * the state and onUpdate. Variant 0 passes false as the fourth argument and any other variant
 * passes true; nothing else differs.
 */
package app.ui.compose

import android.content.Context
import app.core.CoreConfig
import app.remote.RemoteSource
import app.data.RepoEntity as RepoItem

class RepoSyncCoroutine2(
    val repoItem: RepoItem,
    val context: Context,
    val state: v0.y0_2<Any?>,
    val onUpdate: Function2<*, *, *>,
    val variant: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (variant) {
            0 -> {
                RemoteSource.execute(true, null, true, false, repoItem, CoreConfig.DEFAULT, context, state, onUpdate)
            }
            else -> {
                RemoteSource.execute(true, null, true, true, repoItem, CoreConfig.DEFAULT, context, state, onUpdate)
            }
        }
    }
}
