package app.callbacks

import app.data.RepoEntity

/**
 * What a push by api does when the repo's lock isn't free in time (kind 2, the one the callers
 * show): fails the push with a busy error naming the route.
 */
class HostAction(@JvmField val host: String, @JvmField val repo: RepoEntity, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        throw RuntimeException("$host: repo '${repo.repoName}' is busy, try again later")
    }
}
