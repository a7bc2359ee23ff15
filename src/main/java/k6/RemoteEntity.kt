/*
 * Maps a repo's remote to a database row: its pull and push settings, credential ids and fetch
 * branch choices, with values() and COLUMNS kept in the same order.
 */
package k6

import app.sync.SyncInfo

/**
 * A remote of a repo (table `remote`).
 */
data class RemoteEntity(
    var id: String = Entity.newId(),
    var remoteName: String = "",
    var remoteUrl: String = "",
    var isForPull: Int = 0,
    var isForPush: Int = 0,
    var credentialId: String = "",
    var repoId: String = "",
    var fetchMode: Int = 0,
    var singleBranch: String = "",
    var customBranches: String = "",
    var pushUrl: String = "",
    var pushCredentialId: String = "",
    var baseFields: SyncInfo = SyncInfo(),
) : Entity {
    override fun table() = "remote"
    override fun columns() = COLUMNS

    /**
     * Must stay aligned with COLUMNS position by position; reordering one list without the other
     * writes values into the wrong columns.
     */
    override fun values(): List<Any?> = listOf(
        id, remoteName, remoteUrl, isForPull, isForPush, credentialId, repoId, fetchMode, singleBranch,
        customBranches, pushUrl, pushCredentialId
    ) + baseFields.values()

    companion object {
        @JvmField val COLUMNS = listOf(
            "id", "remoteName", "remoteUrl", "isForPull", "isForPush", "credentialId", "repoId", "fetchMode",
            "singleBranch", "customBranches", "pushUrl", "pushCredentialId"
        ) + SyncInfo.COLUMNS
    }
}
