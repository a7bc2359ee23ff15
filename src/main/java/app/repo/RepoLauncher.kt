/*
 * Opens a repo on the files page by setting the shown folder, then switching pages.
 */
package app.repo

import android.content.Context
import app.data.RepoEntity
import app.model.ItemConfig
import app.ui.compose.FilesSession
import java.io.File

object RepoLauncher {
    /** Shows [repo]'s folder on the files page. */
    @JvmStatic
    fun open(context: Context, config: ItemConfig, subPath: String?, repo: RepoEntity) {
        val dir = File(repo.fullSavePath)
        // A null subPath shows the repo root; otherwise subPath is resolved under it.
        FilesSession.dir.value = if (subPath == null) dir else File(dir, subPath)
        config.currentPage.intValue = config.filesPage
    }
}
