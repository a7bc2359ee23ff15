package app.sync2

import app.callbacks.DbContainer
import app.helper.Libgit2Helper
import com.github.veldevik.core.Remote
import com.github.veldevik.core.Repository

/** The stored remotes and credentials that background jobs change. */
class SyncSession {
    /**
     * Links the credential named [credentialName] to every remote of the repo at [repoRoot], for fetch when
     * [forFetch] and for push when [forPush]; gives the number of remotes linked.
     */
    fun linkCredential(repoRoot: String, credentialName: String, forFetch: Boolean, forPush: Boolean): Int {
        val repo = DbContainer.repoRepository.getAll().firstOrNull { it.fullSavePath == repoRoot }
            ?: throw IllegalStateException("repo not found: $repoRoot")
        val credential = DbContainer.credentialRepository.getAll().firstOrNull { it.name == credentialName }
            ?: throw IllegalStateException("credential not found: $credentialName")
        val remotes = Repository.open(repoRoot).use { git -> Libgit2Helper.getRemoteList(git).map { it to (Remote.lookup(git, it)?.url() ?: "") } }
        for ((name, url) in remotes) {
            val record = app.ui.refs.remoteRecord(repo, name, url)
            if (forFetch) DbContainer.remoteRepository.updateCredentialIdById(record.id, credential.id)
            if (forPush) DbContainer.remoteRepository.updatePushCredentialIdById(record.id, credential.id)
        }
        return remotes.size
    }
}

/** The app's sync: the one session its background jobs share. */
object AppSync {
    private val session = SyncSession()

    fun getSession(): SyncSession = session
}
