/*
 * Reads a repository's status through a suspend callable object: each call opens the repository at
 * the holder's path, hands it with the stored context and repoPath plus the call's arguments to
 * readRepoStatus, then closes it.
 */
package app.ui3

import android.content.Context
import app.helper.Libgit2Helper as GitRevisions
import app.data.BitmaskValue
import app.result.RepoStatus
import com.github.veldevik.core.Repository

class ReadRepoStatusLambda(
    private val repoHolder: BitmaskValue,
    private val context: Context,
    private val repoPath: String
) {
    /**
     * use closes the repository even when readRepoStatus throws, so each call opens a fresh handle
     * and none outlives the call.
     */
    suspend operator fun invoke(
        current: String,
        upstream: Boolean,
        fetch: String,
        useCommit: Boolean,
        repoId: Boolean,
    ): RepoStatus {
        // 打开仓库，用完后关闭
        return Repository.open(repoHolder.path).use { repo ->
            GitRevisions.readRepoStatus(
                context,
                repo,
                repoPath,
                current,
                upstream,
                fetch,
                useCommit,
                repoId
            )
        }
    }
}
