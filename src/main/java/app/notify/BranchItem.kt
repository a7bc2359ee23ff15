package app.notify

import android.content.Context

/** A branch as the branch list and the history show it. */
class BranchItem {
    var fullName: String = ""
    var shortName: String = ""
    var oidStr: String = ""
    var isLocal: Boolean = false

    // The branch rows' texts and the upstream's ahead/behind counts
    /** The name the row's actions hand on (the "go to upstream" lookup takes it). */
    @JvmField var branchName: String = ""
    @JvmField var title: String = ""
    @JvmField var label: String = ""
    @JvmField var selected: Boolean = false
    /** False while the row's details are still being read; opening it then waits for them. */
    @JvmField var itemIsLoaded: Boolean = true
    /** Whether HEAD is on this branch. */
    @JvmField var isCurrent: Boolean = false
    /** The branch a local branch tracks, null when none is set. */
    @JvmField var upstream: Upstream? = null

    /** Commits ahead of and behind the upstream. */
    @JvmField var leftCount: Int = 0
    @JvmField var rightCount: Int = 0

    /** The short name, or the full one when [full]. */
    fun titleText(context: Context, full: Boolean): String = if (full) fullName else shortName

    /** The commit the branch points at: its short id, or the full one when [full]. */
    fun detailText(context: Context, full: Boolean): String = if (full || oidStr.length <= 7) oidStr else oidStr.substring(0, 7)

    /** The ahead/behind counts against the upstream. */
    fun summaryText(context: Context, full: Boolean): String = "ahead $leftCount, behind $rightCount"

    /** A tracked branch: its full ref name on the remote side, e.g. refs/remotes/origin/main. */
    class Upstream(@JvmField var remoteBranchFullName: String? = null)
}
