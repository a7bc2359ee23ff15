/*
 * Packs two unrelated callbacks into one function object that takes Any?. Each public constructor
 * fixes a branch tag and stores its arguments in eight shared untyped fields, and invoke casts
 * those fields back according to the tag. Branch 0 routes a FileEntry either to onSelect or
 * through ConfirmCallback.handle. Branch 1 schedules applyRepoSettings in the background for a
 * RepoEntity.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.RepoEntity
import app.data.repository.RepoRepository as RepoDb
import app.notify.FileEntry
import app.settings.AppSettings as RepoActionConfig
import r8.Ref as CommitRef
import r8.RefList as FileTreeHolder

/**
 * Branch 0 handles a selected [FileEntry]; branch 1 starts a background job for a [RepoEntity].
 */
class SettingsActionHandler private constructor(
    private val branch: Int,
    private val key: Any?,
    private val enabledState: MutableState<*>,
    private val onSelect: Any?,
    private val level: Int,
    private val fallback: Any?,
    private val sourceList: Any?,
    private val callback: Any?,
) : (Any?) -> Unit {

    /**
     * Field order here matches the primary constructor one to one.
     */
    constructor(
        key: String,
        enabledState: MutableState<Boolean>,
        onSelect: (FileEntry) -> Unit,
        level: Int,
        sourceList: FileTreeHolder,
        callback: List<*>,
        fallback: (FileEntry) -> Unit,
    ) : this(0, key, enabledState, onSelect, level, fallback, sourceList, callback)

    /**
     * repoDb lands in key, config in onSelect, items in fallback, context in sourceList and holder
     * in callback, and invoke's else branch reads them back from those same fields.
     */
    constructor(
        repoDb: RepoDb,
        enabledState: MutableState<*>,
        config: RepoActionConfig,
        level: Int,
        items: SnapshotStateList<*>,
        context: Context,
        holder: CommitRef,
    ) : this(1, repoDb, enabledState, config, level, items, context, holder)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (branch) {
            0 -> {
                // An argument that is not a FileEntry fails this cast with ClassCastException
                // before any callback runs.
                val item: FileEntry = (o as FileEntry)
                if (key == GitConstants.CONFIG_USER_EMAIL) {
                    // read without using the result
                    ConfigDefaults.value
                }
                // When enabledState holds false, the item goes straight to onSelect with no
                // confirmation step; a non-Boolean value here throws on the cast.
                if (!(enabledState.value as Boolean)) {
                    (onSelect as (FileEntry) -> Unit).invoke(item)
                } else {
                    val sourceItems = (sourceList as FileTreeHolder).value
                    // The current list is read from sourceList at call time, so
                    // ConfirmCallback.handle sees its latest contents.
                    ConfirmCallback.handle(
                        level,
                        item,
                        sourceItems,
                        callback as List<*>,
                        onSelect as (FileEntry) -> Unit,
                        fallback as (FileEntry) -> Unit,
                    )
                }
            }
            else -> {
                val repoDb = key as RepoDb
                val config = onSelect as RepoActionConfig
                val items = fallback as SnapshotStateList<*>
                val context = sourceList as Context
                val holder = callback as CommitRef
                val event: RepoEntity = (o as RepoEntity)
                // All casts above run on the calling thread, so a wrong type fails before any
                // background work is scheduled.
                runInBackground {
                    applyRepoSettings(repoDb, event, enabledState, config, level, items, context, holder)
                }
            }
        }
    }
}
