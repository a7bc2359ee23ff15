package app.ui3

import app.msg.Msg
import app.sync2.SyncSession
import kotlinx.coroutines.CoroutineScope

/**
 * Links the credential named [credentialName] to the remotes of the repo at [repoRoot], for fetch when [forFetch]
 * holds true and for push when [forPush] does, then reports (fetch, push) to [onResult] and runs [onFinish]; on
 * failure it shows the error and runs [onCancel]. [checked] and [active] are the dialog's switches, handed on unread.
 */
class LaunchOnFlagsJob(
    @JvmField val checked: Boolean, @JvmField val credentialName: String, @JvmField val active: Boolean,
    @JvmField val forFetch: v0.y0_2<*>, @JvmField val forPush: v0.y0_2<*>, @JvmField val session: SyncSession, @JvmField val repoRoot: String,
    @JvmField val onFinish: sb.a_2?, @JvmField val onResult: sb.p_2?, @JvmField val onCancel: sb.a_2?, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fetch = forFetch.value == true
        val push = forPush.value == true
        try {
            session.linkCredential(repoRoot, credentialName, fetch, push)
        } catch (e: Exception) {
            Msg.requireShow(e.localizedMessage ?: e.toString())
            onCancel?.invoke()
            return
        }
        onResult?.invoke(fetch, push)
        onFinish?.invoke()
    }
}
