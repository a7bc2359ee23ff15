package nav

import app.ui2.ChangelistActionTask

object Navigation {
    /** Opens the files that differ between [commit1] and [commit2] of repo [repoId]. */
    @JvmStatic
    fun openTreeToTreeChangeList(title: String, repoId: String, commit1: String, commit2: String, commitForQueryParents: String) {
        ChangelistActionTask(commit1, commit2, commitForQueryParents, title, repoId).invoke()
    }
}
