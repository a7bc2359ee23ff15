package app.callbacks

import app.config.CODE_ONE
import app.helper.Libgit2Helper
import com.github.veldevik.core.Repository
import com.github.veldevik.core.Status

suspend fun statusPushCoroutine(
    repository: Repository,
    statusList: Status.StatusList,
    remoteName: String
): Any? {
    // CODE_ONE is passed as the size limit; the result is handed back untyped.
    val maxSize = CODE_ONE
    return Libgit2Helper.getStatusEntries(repository, statusList, remoteName, maxSize)
}
