package app.result

/** What reading a repo found: its path, state bit, current branch, that branch's upstream and its count of changed files. */
data class RepoStatus(
    val repoPath: String,
    val state: Int,
    val branch: String,
    val upstream: String?,
    val changedCount: Int,
)
