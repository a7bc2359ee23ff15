package app.callbacks

import app.data.RepoEntity

object RepoUtil {
    /** The repo's name, branch, upstream, folder and clone URL, one per line. */
    @JvmStatic
    fun repoSummary(repo: RepoEntity): String = listOf(
        "Name: ${repo.repoName}",
        "Branch: ${repo.branch}",
        "Upstream: ${repo.upstreamBranch}",
        "Path: ${repo.fullSavePath}",
        "Url: ${repo.cloneUrl}",
    ).joinToString("\n")
}
