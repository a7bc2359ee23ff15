/*
 * Maps a repo record to and from a database row: clone settings, remotes, branch and ahead/behind
 * state, error flags and the shared sync fields. values() and COLUMNS must list the same fields in
 * the same order, and read() rebuilds the record from a column map by those names. fullPath and
 * dirPath are both other names for fullSavePath.
 */
package k6

import app.sync.SyncInfo

/**
 * A repo record (table `repo`).
 */
data class e_2(
    var id: String = Entity.newId(),
    var repoName: String = "",
    var fullSavePath: String = "",
    var pullRemoteName: String = "",
    var pullRemoteUrl: String = "",
    var pushRemoteName: String = "",
    var pushRemoteUrl: String = "",
    var lastUpdateTime: Long = 0L,
    var workStatus: Int = 0,
    var branch: String = "",
    var lastCommitHash: String = "",
    var isDetached: Int = 0,
    var upstreamBranch: String = "",
    var hasUncheckedErr: Int = 0,
    var latestUncheckedErrMsg: String = "",
    var credentialIdForClone: String = "",
    var cloneUrl: String = "",
    var isActive: Int = 1,
    var createBy: Int = 0,
    var isRecursiveCloneOn: Int = 0,
    var createErrMsg: String = "",
    var depth: Int = 0,
    var isShallow: Int = 0,
    var isSingleBranch: Int = 0,
    var parentRepoId: String = "",
    var ahead: Int = 0,
    var behind: Int = 0,
    var storageDirId: String = "",
    var tmpStatus: String = "",
    var baseFields: SyncInfo = SyncInfo(),
) : Entity {
    /** The work tree's folder, as the git action task names it. */
    val fullPath: String get() = fullSavePath

    override fun table() = "repo"

    /** [fullSavePath], as the diff list names it. */
    val dirPath: String get() = fullSavePath
    /**
     * The one column list every row shares; values() has to follow its order exactly.
     */
    override fun columns() = COLUMNS

    /**
     * Twenty-nine own fields in COLUMNS order, then the sync fields, so the value at position i is
     * written to COLUMNS[i].
     */
    override fun values(): List<Any?> = listOf(
        id, repoName, fullSavePath, pullRemoteName, pullRemoteUrl, pushRemoteName, pushRemoteUrl,
        lastUpdateTime, workStatus, branch, lastCommitHash, isDetached, upstreamBranch, hasUncheckedErr,
        latestUncheckedErrMsg, credentialIdForClone, cloneUrl, isActive, createBy, isRecursiveCloneOn,
        createErrMsg, depth, isShallow, isSingleBranch, parentRepoId, ahead, behind, storageDirId, tmpStatus
    ) + baseFields.values()

    /** The upstream branch (remote/branch), null when none is set. */
    val upstream: Upstream? get() = upstreamBranch.ifEmpty { null }?.let { Upstream(it) }

    /**
     * Holds the upstream text unchanged, such as "origin/main"; upstream makes one only when
     * upstreamBranch is not empty.
     */
    class Upstream(@JvmField val branch: String)

    companion object {
        @JvmField val COLUMNS = listOf(
            "id", "repoName", "fullSavePath", "pullRemoteName", "pullRemoteUrl", "pushRemoteName", "pushRemoteUrl",
            "lastUpdateTime", "workStatus", "branch", "lastCommitHash", "isDetached", "upstreamBranch", "hasUncheckedErr",
            "latestUncheckedErrMsg", "credentialIdForClone", "cloneUrl", "isActive", "createBy", "isRecursiveCloneOn",
            "createErrMsg", "depth", "isShallow", "isSingleBranch", "parentRepoId", "ahead", "behind", "storageDirId", "tmpStatus"
        ) + SyncInfo.COLUMNS

        /**
         * Reads a row by column name; lastUpdateTime stays a Long while the other integer columns
         * are narrowed to Int.
         */
        @JvmStatic
        fun read(r: Map<String, Any?>): e_2 {
            // A missing or non-text column throws here instead of falling back to a default.
            fun s(k: String) = r[k] as String
            // Integer columns come back as Long; toInt keeps the low 32 bits, so a value outside
            // Int range would wrap.
            fun i(k: String) = (r[k] as Long).toInt()
            // Arguments are positional, so this order must match the constructor's parameters, one
            // for one.
            return e_2(
                s("id"), s("repoName"), s("fullSavePath"), s("pullRemoteName"), s("pullRemoteUrl"), s("pushRemoteName"),
                s("pushRemoteUrl"), r["lastUpdateTime"] as Long, i("workStatus"), s("branch"), s("lastCommitHash"),
                i("isDetached"), s("upstreamBranch"), i("hasUncheckedErr"), s("latestUncheckedErrMsg"),
                s("credentialIdForClone"), s("cloneUrl"), i("isActive"), i("createBy"), i("isRecursiveCloneOn"),
                s("createErrMsg"), i("depth"), i("isShallow"), i("isSingleBranch"), s("parentRepoId"), i("ahead"),
                i("behind"), s("storageDirId"), s("tmpStatus"), SyncInfo.read(r)
            )
        }
    }
}
