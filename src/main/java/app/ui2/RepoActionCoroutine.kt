/*
 * Suspend helpers behind repository actions, each of which does its work, reports through
 * showToast and updates Compose state the caller passes in. loadRepoConfig opens the repository at
 * the entity's save path, runs a revparse on its config, then refreshes resId. saveNumber parses a
 * text field and stores the number in one of two settings fields. removeRepos takes entries out of
 * three in-memory lists and the persisted RepoCache, and can delete files. initRepos initializes a
 * repository at each given path, then either rebuilds the matching list items or refreshes
 * errorTask.
 */
package app.ui2

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue

import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Repository

import app.cache.RepoCache
import app.notify.FileItem
import git.sync.RepoEntry
import app.data.RepoEntity
import app.helper.Libgit2Helper
import app.callbacks.AppLogger as MyLog
import app.callbacks.ToastMessage
import app.callbacks.AppLogger.fillPlaceholders as formatWithArgs
import app.helper.intOrNull
import app.callbacks.AppUtils.showToast
import app.helper.triggerRefresh
import app.io.FileItemFactory
import app.model.PathType
import app.settings.AppSettings
import app.settings.SettingsStore
import r8.b_2 as CommitRef
import r8.a_2 as FileTreeHolder
import java.io.File

internal suspend fun loadRepoConfig(
    pageType: CommitRef<RepoEntity>,
    isRepoBranchRule: Boolean,
    configRef: String,
    appContext: Context,
    revision: String,
    resId: MutableState<String>
)
{
    // use closes the repository when the block ends, even if revparse, the toast or the refresh
    // throws.
    Repository.open(pageType.value.fullSavePath).use { repo ->
        val config = repo.config()

        // isRepoBranchRule picks the argument set: the branch-rule form passes "*" where the other
        // passes the caller's revision.
        val revResult =
            if(isRepoBranchRule) {
                Libgit2Helper.revparseSetOdbObj(config, 0, configRef, "*", appContext)
            }else {
                Libgit2Helper.revparseSetOdbObj(config, 2, configRef, revision, appContext)
            }

        // On failure the result's own message is shown; on success a fixed saved string is shown.
        if (revResult.hasError()) {
            showToast(ToastMessage(revResult.msg, 1))
        } else {
            showToast(ToastMessage(appContext.getString(R.string.saved), 2))
        }

        // The refresh runs after both outcomes, so observers of resId reload either way.
        triggerRefresh(resId)
    }
}

internal suspend fun saveNumber(
    pageType: CommitRef<TextFieldValue>,
    appContext: Context,
    rev: CommitRef<AppSettings>,
    isAutoId: Boolean,
    autoId: MutableState<String>,
    manualId: MutableState<String>,
) {
    // If the text does not parse, intOrNull gives null and the function returns before any state
    // or settings change.
    val intValue = intOrNull(pageType.value.text, null)
    if (intValue == null) {
        showToast(ToastMessage(appContext.getString(R.string.invalid_number), 1))
        return
    }

    // save the new value and keep a copy of the updated settings
    val newSettings =
        if (isAutoId) {
            autoId.value = intValue.toString()
            // Edits go to a copy, so SettingsStore.settings changes only through save; the second
            // copy hands rev an object separate from the one just saved.
            val settings = SettingsStore.copy(SettingsStore.settings)
            settings.repo.autoId = intValue
            SettingsStore.save(settings)
            SettingsStore.copy(settings)
        } else {
            manualId.value = intValue.toString()
            val settings = SettingsStore.copy(SettingsStore.settings)
            settings.repo.manualId = intValue
            SettingsStore.save(settings)
            SettingsStore.copy(settings)
        }

    // rev is updated only after save has returned.
    rev.value = newSettings
    showToast(ToastMessage(appContext.getString(R.string.saved), 2))
}

internal suspend fun removeRepos(
    targetList: List<RepoEntry>,
    appContext: Context,
    items: FileTreeHolder<RepoEntry>,
    settingsRepos: MutableList<RepoEntry>,
    filteredItems: FileTreeHolder<RepoEntry>,
    deleteFromFileSystemToo: Boolean,
) {
    // The loop walks indices by the starting size; getOrNull skips any index past the end.
    val size = targetList.size
    for (i in 0 until size) {
        val targetEntry = targetList.getOrNull(i) ?: continue
        val filePath = targetEntry.info.filePath
        val ioPath = filePath.ioPath

        // remove matches by equality and returns false for an absent entry, so an entry missing
        // from one list does not stop removal from the others.
        items.value.remove(targetEntry)
        settingsRepos.remove(targetEntry)
        filteredItems.value.remove(targetEntry)

        // The cache is read, edited and written once per entry, keyed by the entry's ioPath.
        val cache = RepoCache.read()
        cache.entries.remove(ioPath)
        RepoCache.write(cache)

        // optionally delete the file itself as well
        if(deleteFromFileSystemToo && filePath.pathType == PathType.ABSOLUTE) {
            // File.delete reports most failures by returning false, which is ignored; the catch
            // logs only thrown exceptions.
            try {
                File(filePath.ioPath).delete()
            }catch (e: Exception) {
                MyLog.w("EditorInnerPage", "remove file failed: ioPath=${filePath.ioPath}, err=${e.localizedMessage}")
            }
        }
    }

    showToast(ToastMessage(appContext.getString(R.string.deleted), 2))
}

internal suspend fun initRepos(
    repoParentPathList: SnapshotStateList<String>,
    appContext: Context,
    isPageGoodToGoForBg: MutableState<Boolean>,
    errorTask: MutableState<String>,
    items: FileTreeHolder<FileItem>,
    forceInit: Boolean,
) {
    try {
        // n counts only successful inits; with three paths of which one throws, the message shows
        // 2.
        var n = 0
        val size = repoParentPathList.size
        for (i in 0 until size) {
            val path = repoParentPathList.getOrNull(i) ?: continue
            try {
                Repository.init(path, forceInit)
                n++
            }catch (e: Exception) {
                MyLog.e("FilesInnerPage", "init repo in FilesPage err: path=${path}, err=${e.localizedMessage}")
            }
        }

        val msg = formatWithArgs(appContext.getString(R.string.n_inited), listOf(n.toString()))
        showToast(ToastMessage(msg, 1))
    }finally {
        // This runs even when the try block throws, so the list or errorTask is updated in every
        // case.
        if(isPageGoodToGoForBg.value) {
            // reload the list entries of the paths that were just initialized
            val filterList = items.list()
            // Reading from a copy keeps indices stable while filterList is written; items are
            // matched by fullPath against the requested paths.
            val snapshot = filterList.toList()
            for (i in 0 until snapshot.size) {
                val item = snapshot.getOrNull(i) ?: continue
                if (repoParentPathList.contains(item.fullPath)) {
                    filterList[i] = FileItemFactory.fromFile(appContext, File(item.fullPath))
                }
            }
        }else {
            triggerRefresh(errorTask)
        }
    }
}
