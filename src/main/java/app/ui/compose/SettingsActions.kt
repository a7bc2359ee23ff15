package app.ui.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.core.LoadingJobs
import app.data.RepoEntity
import app.data.repository.RepoRepository
import app.notify.FileEntry
import app.settings.AppSettings
import r8.Ref

// The pieces SettingsActionHandler calls.

object GitConstants {
    const val CONFIG_USER_EMAIL = "user.email"
}

/** The value a git config entry starts with before the user sets one. */
object ConfigDefaults {
    @JvmField
    val value: String = ""
}

object ConfirmCallback {
    /** A pick in select mode: an entry already in [selected] goes to [onUnselect], any other to [onSelect]. */
    fun handle(level: Int, item: FileEntry, items: Any?, selected: List<*>, onSelect: (FileEntry) -> Unit, onUnselect: (FileEntry) -> Unit) {
        if (selected.contains(item)) onUnselect(item) else onSelect(item)
    }
}

/** Runs [block] off the main thread. */
fun runInBackground(block: suspend () -> Unit) {
    LoadingJobs.launchWithLoading(block = block, defaults = 7)
}

/**
 * Stores [repo]'s changed settings: its row is updated, the shown [items] and [holder] take the new
 * row, and the dialog [enabledState] closes.
 */
@Suppress("UNCHECKED_CAST")
fun applyRepoSettings(
    repoDb: RepoRepository, repo: RepoEntity, enabledState: MutableState<*>, config: AppSettings, level: Int,
    items: SnapshotStateList<*>, context: Context, holder: Ref,
) {
    repoDb.update(repo)
    val list = items as SnapshotStateList<Any?>
    val idx = list.indexOfFirst { (it as? RepoEntity)?.id == repo.id }
    if (idx >= 0) list[idx] = repo
    holder.value = repo
    (enabledState as MutableState<Any?>).value = false
}
