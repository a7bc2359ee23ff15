/*
 * Packs five untyped arguments and an integer type code into one no-argument function object, so a
 * caller can hand a single callable to a UI event. invoke picks the branch for type and casts
 * amount, text, revision, title and summary to what that branch expects. The same field means
 * different things per branch: it is a NavHostController in one, a Context or a state holder in
 * another. So a value in the wrong slot fails with a ClassCastException when invoke runs, not at
 * construction. The branches update Compose state, read and write the changelist stores, navigate,
 * or start background jobs through AppContext.
 */
package app.ui2

import action.Actions
import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import cache.ChangelistStore
import cache.HomeChangelistStore
import com.catpuppyapp.puppygit.play.pro.R
import components.FileChangeListenerState
import core.FileType
import core.OperationResult
import data.ChangeItem
import data.ReflogItem
import app.data.RepoEntity
import editor.EditorController
import export.ExportCallback
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.Entry
import nav.Navigation
import result.Results
import screen.ChangeSource
import screen.EditorFile
import app.storage.Status as EnumStates
import screen.FileListenerJob
import screen.LifecycleTracker
import app.callbacks.AppContext
import app.callbacks.AppLogger
import util.AppState
import util.ErrorNotice
import app.helper.Libgit2Helper as GitRevisions
import util.GitRevisionsAction
import r8.b_2 as StateHolder
import r8.a_2 as StateListHolder
import widgets.FileChangeListenerCallback
import app.ui.compose.ItemDecorator

// Runs one of several UI actions, chosen by [type], over the captured arguments.
class ChangelistActionTask(
        @JvmField val amount: Any?,
        @JvmField val text: Any?,
        @JvmField val revision: Any?,
        @JvmField val title: Any?,
        @JvmField val summary: Any?,
        @JvmField val type: Int
) : () -> Any? {
    /**
     * Reorders its arguments into the primary slots, putting text before revision. The caller
     * still supplies the type, and revision must be a StateHolder.
     */
    constructor(amount: Any?, revision: StateHolder<*>, title: Any?, summary: Any?, text: String, type: Int) : this(amount, text, revision, title, summary, type)
    /**
     * Fixes type 18, which invoke handles in its else branch. amount comes last here: the four
     * strings become that branch's tree0 to tree3, and amount becomes the fromPage route segment.
     */
    constructor(text: String, revision: String, title: String, summary: String, amount: String) : this(amount, text, revision, title, summary, 18)
    /**
     * Fixes type 13, whose branch reads text as a String and revision as the list holder, matching
     * this parameter order.
     */
    constructor(amount: MutableState<Any?>, revision: StateListHolder<*>, text: String, title: MutableState<Any?>, summary: MutableState<Any?>) : this(amount, text, revision, title, summary, 13)

    /**
     * Every branch casts first and then acts, so a wrong argument type throws before any state
     * changes. A type with no matching branch falls to else, which expects five strings.
     */
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val navController = amount as NavHostController
                val shortTreeOid = text as String
                val treeOid1 = revision as String
                val treeOid2 = title as String
                val fullOid = summary as String
                // Pops the current destination first, then removes four entries from the shared
                // ChangelistStore by the strings passed in.
                navController.popBackStack()
                val store = ChangelistStore.instance
                store.remove(shortTreeOid)
                store.remove(treeOid1)
                store.remove(treeOid2)
                store.remove(fullOid)
            }

            1 -> {
                val a = amount as MutableState<Any?>
                val b = text as StateHolder<RepoEntity>
                val c = title as MutableState<Any?>
                val d = revision as MutableState<Any?>
                val e = summary as MutableState<Any?>
                // Seeds a with the repository's upstream branch name. It uses an empty string when
                // there is no upstream or its branch is null, then turns two flags off and e on.
                a.value = b.get().upstream?.branch ?: ""
                c.value = false
                d.value = false
                e.value = true
            }

            2 -> {
                val a = amount as () -> Any?
                val b = text as StateListHolder<ChangeItem>
                val l = revision as (Any?) -> Any?
                val g = title as CoroutineScope
                val f = summary as LazyListState
                // The callback a must return a ChangeItem. Its path is searched for in the current
                // list, and when it is absent indexOfFirst gives -1 and nothing scrolls.
                val fileName = (a() as ChangeItem).path
                val fileList = b.list()
                var index = fileList.indexOfFirst { it.path == fileName }
                if (index >= 0) {
                    val nextItem = fileList.getOrNull(index + 1)
                    // scroll to the entry just before the next item, or to the end when there is none
                    index = if(nextItem == null) Int.MAX_VALUE else (l.invoke(nextItem.path) as Number).toInt() - 1

                    // l maps a path to a list position, so a next item at position 0 yields -1,
                    // which is clamped to 0. Example: the next item maps to 5, so the list scrolls
                    // to 4.
                    if(index < 0) {
                        index = 0
                    }

                    // scrollToItem suspends, so it is launched in the given coroutine scope and
                    // invoke returns without waiting for the scroll.
                    g.launch {
                        f.scrollToItem(index)
                    }
                }
            }

            3 -> {
                val a = amount as StateListHolder<ChangeItem>
                val c = text as MutableIntState
                val source = revision as ChangeSource
                val a0 = title as MutableState<Any?>
                val a1 = summary as () -> Any?

                val list = a.list()
                // getOrNull keeps an out-of-range or negative index from throwing; in that case
                // the title state keeps its old value.
                val item = list.getOrNull(c.intValue)
                if (item != null) {
                    a0.value = item.displayName()
                }

                // The list is saved, converted with toDiffable, under a fixed key only when the
                // source is HOME_CHANGELIST.
                if (source == ChangeSource.HOME_CHANGELIST) {
                    HomeChangelistStore.instance.store(a.list().map { it.toDiffable() }, "diffableList_of_fromDiffScreenBackToWorkTreeChangeList")
                }
                // a1 is not called here. It is wrapped in a PendingAction with code 18 and posted
                // through AppContext.
                AppContext.post(PendingAction(18, a1))
            }

            4 -> {
                val context = amount as Context
                val commitData = text as ReflogItem
                val showSwipeTips = revision as MutableState<Any?>
                val saver = title as StateHolder<ReflogItem>
                val clickedNext = summary as MutableState<Any?>

                // entry details, one "label: value" block per field
                val ret = StringBuilder()

                // Each block ends with appendLine("\n"), which adds two line breaks and leaves a
                // blank line between blocks. Offsets go through AppContext.formatOffset, and the
                // name and email go through formatAuthor.
                ret.append(context.getString(R.string.new_oid)).append(": ").append(commitData.newOid).appendLine("\n")
                    .append(context.getString(R.string.old_oid)).append(": ").append(commitData.oldOid).appendLine("\n")
                    .append(context.getString(R.string.date)).append(": ").append(commitData.date + " (" + AppContext.formatOffset(commitData.dateOffset) + ")").appendLine("\n")
                    .append(context.getString(R.string.timezone)).append(": ").append(AppContext.formatOffset(commitData.timezoneOffset)).appendLine("\n")
                    .append(context.getString(R.string.author)).append(": ").append(GitRevisions.formatAuthor(commitData.username, commitData.email)).appendLine("\n")
                    .append(context.getString(R.string.msg)).append(": ").append(commitData.msg).appendLine("\n")

                // removeSuffix strips only the final pair of breaks, so the text ends right after
                // the message. The entry is kept in saver, and clickedNext is set last.
                showSwipeTips.value = ret.removeSuffix("\n\n").toString()
                saver.set(commitData)
                clickedNext.value = true
            }

            5 -> {
                val a = amount as StateListHolder<Entry>
                val b = text as Entry
                val c = revision as StateListHolder<Entry>
                val d = title as StateHolder<Any?>
                val a0 = summary as MutableState<Any?>
                // Moves b from list a to the front of list c. c is copied, cleared, then refilled
                // with b followed by the copy, so a copy of b already in c stays where it was.
                a.list().remove(b)
                val changeList = c.list().toList()
                c.list().clear()
                c.list().add(b)
                c.list().addAll(changeList)
                // The !! throws if Actions.build returns null. Otherwise the value built around
                // a0, b and a replaces what d held.
                val updatedStream = Actions.build(true, ChangelistLambda(a0, b, a))!!
                d.set(updatedStream)
            }

            6 -> {
                val h = amount as StateHolder<Any?>
                val a = text as State<Any?>
                val b = revision as () -> Any?
                val c = title as () -> Any?
                val f = summary as (Any?, Any?) -> Any?
                val fileChangeStream = h.get() as Entry
                // Takes content from b when the flag a is true and from c otherwise. Either must
                // return a String, and f then receives the entry held by h together with that
                // content.
                val content = (if (a.value as Boolean) b.invoke() else c.invoke()) as String
                f.invoke(fileChangeStream, content)
            }

            7 -> {
                // runBlocking holds the calling thread until ChangelistBlock completes with these
                // states and callbacks, so invoke returns only after that work is done.
                val changeStream = amount as StateHolder<Any?>
                val a = text as MutableState<Any?>
                val b = revision as MutableState<Any?>
                val g = title as (Any?) -> Any?
                val f = summary as () -> Any?
                runBlocking(block = ChangelistBlock(changeStream, a, b, g, f, null))
            }

            8 -> {
                val summary0 = amount as MutableState<Any?>
                val fileName = text as String
                val a = revision as StateHolder<EditorController>
                val cb = title as State<Any?>
                val onChanged = summary as (Any?, Any?) -> Any?
                summary0.value = false

                // The editor controller resumes before the life-cycle check, so this runs whether
                // or not the expected state is found.
                a.get().onResume()

                // act only if the activity's last recorded life cycle is the expected one, then reset it
                val expectLifeCycle = EnumStates.ON_RESUME
                val currentLifeCycle = LifecycleTracker.current
                AppLogger.d("MainActivityLifeCycle", "#doActIfIsExpectLifeCycle(): current life cycle is '" + currentLifeCycle.value + "'")
                AppLogger.d("MainActivityLifeCycle", "#doActIfIsExpectLifeCycle(): expect life cycle is '" + expectLifeCycle + "'")
                // Resetting to NONE makes the reload happen once per recorded ON_RESUME; a later
                // call without a new resume sees NONE and skips it. In preview mode onChanged gets
                // the file name and false.
                if (currentLifeCycle.value == expectLifeCycle) {
                    currentLifeCycle.value = EnumStates.NONE
                    val curPreviewMode = cb.value as Boolean
                    if (curPreviewMode) {
                        onChanged.invoke(fileName, false)
                        AppLogger.d("EditorInnerPage", "#Lifecycle.Event.ON_RESUME: Preview Mode is On, will reload file: $fileName")
                    }
                }
                AppLogger.d("EditorInnerPage", "#Lifecycle.Event.ON_RESUME: called")
            }

            9 -> {
                val v = amount as MutableState<Any?>
                val context = text as Context
                val exportCallback = revision as ExportCallback
                val c = title as (Any?, Any?, Any?) -> Any?
                val fileTreeHolder = summary as StateListHolder<Any?>
                v.value = false

                // The public Documents directory is resolved before the version check, even on
                // versions where the check then fails.
                val realUserDocDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                // Below API 28 (Android 9) the result is an error with code 31. Otherwise an
                // export folder under Documents is created if missing. A failed mkdirs gives code
                // 32; success gives code 1000 with the folder as data.
                val opr: OperationResult = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    Results.error(null, "Doesn't support export file to public dir on android version lower than 9", 31)
                } else {
                    val desDirHandler = File(realUserDocDir.canonicalPath, "PuppyGitExport")

                    if (!desDirHandler.exists() && !desDirHandler.mkdirs()) {
                        Results.error(null, "open folder failed!", 32)
                    } else {
                        val success = OperationResult()
                        success.data = desDirHandler
                        success.msg = "open folder success!"
                        success.code = 1000
                        success.exception = null
                        success
                    }
                }

                // The folder is used only when the result has no error and the directory exists;
                // then c gets the tree list, the canonical path and false. Otherwise a notice is
                // posted and exportCallback is launched instead.
                val folder = opr.data as File?
                if(!opr.hasError() && folder != null && folder.exists()) {
                    c.invoke(fileTreeHolder.list(), folder.canonicalPath, false)
                }else {
                    AppContext.post(ErrorNotice(context.getString(R.string.get_default_export_folder_failed_plz_choose_one), 1))
                    exportCallback.launch()
                }
            }

            10 -> {
                val expanded = amount as MutableState<Any?>
                val subjectString = text as StateHolder<TextFieldValue>
                val commitMessage = revision as () -> Any?
                val c = title as ItemDecorator
                val context = summary as Context
                // Closes the menu, then captures the field text and the name returned by
                // commitMessage before launching ClipboardRepoAction with kind 3 as a job.
                expanded.value = false
                val copyThese = subjectString.get().text
                val fileName = commitMessage.invoke() as String
                AppContext.launchJob(block = ClipboardRepoAction(copyThese, c, fileName, context, null, 3))
            }

            11 -> {
                val expanded = amount as MutableState<Any?>
                val a = text as (Any?) -> Any?
                val b = revision as () -> Any?
                val c = title as StateListHolder<Any?>
                val d = summary as Context
                expanded.value = false
                // a and b are passed to launchJob alongside a GitRevisionsAction over the list and
                // context; the menu is closed first.
                AppContext.launchJob(a, b, block = GitRevisionsAction(c, d, null, 1))
            }

            12 -> {
                val refreshing = amount as State<Any?>
                val a = text as () -> Any?
                val searchKeyword = revision as MutableState<Any?>
                val b = title as MutableState<Any?>
                val c = summary as MutableState<Any?>
                // The callback runs only when refreshing is true, but the three states are reset
                // either way.
                if (refreshing.value as Boolean) a.invoke()
                searchKeyword.value = false
                b.value = ""
                c.value = ""
            }

            13 -> {
                val refreshing = amount as MutableState<Any?>
                val fileTreeHolder = revision as StateListHolder<Any?>
                val ctx = text as String
                val b = title as MutableState<Any?>
                val c = summary as MutableState<Any?>
                refreshing.value = false
                // The state is cleared before the job starts, and the job receives the tree list,
                // the string, both states and kind 5.
                AppContext.launchJob(block = ClipboardRepoAction(fileTreeHolder, ctx, b, c, null, 5))
            }

            14 -> {
                val a = amount as StateListHolder<Entry>
                val b = text as StateHolder<Entry>
                val b0 = revision as StateHolder<TextFieldValue>
                val c = title as MutableState<Any?>
                val d = summary as MutableState<Any?>
                // first() throws NoSuchElementException on an empty list, so a must hold at least
                // one entry. b is set to a fresh Entry and then to that first entry.
                val first = a.list().first()
                b.set(Entry())
                b.set(first)

                // edit the first entry's text with all of it selected
                val firstCommitText = first.text
                // The selection spans the whole text. Example: "fix" gives TextRange(0, 3), so
                // typing replaces all of it.
                b0.set(TextFieldValue(text = firstCommitText, selection = TextRange(0, firstCommitText.length)))
                c.value = ""
                d.value = true
            }

            15 -> {
                val subjectString = amount as StateHolder<TextFieldValue>
                val pathspec = text as String
                val mRepoInfo = revision as StateHolder<TextFieldValue>
                val activityContext = title as Context
                val hasUncommitted = summary as MutableState<Any?>

                val rawStrFrom = subjectString.get().text
                val rawStrTo = mRepoInfo.get().text

                // a blank side stands for the local work tree
                val srcCommit = if(rawStrFrom.isBlank()) "PPGIT_RESERVED_HASH:LOCAL" else rawStrFrom
                val tarCommit = if(rawStrTo.isBlank()) "PPGIT_RESERVED_HASH:LOCAL" else rawStrTo

                // Both blank fields map to the same marker, so two blanks, or two equal non-blank
                // strings, only post the same-commits notice and do not navigate.
                if (srcCommit == tarCommit) {
                    val msg = activityContext.getString(R.string.num2_commits_same)
                    AppContext.post(ErrorNotice(msg, 1))
                } else {
                    hasUncommitted.value = false
                    val title = activityContext.getString(R.string.diff_commits)
                    // Opens the tree-to-tree change list with the title, pathspec and both sides,
                    // after clearing hasUncommitted.
                    Navigation.openTreeToTreeChangeList(title, pathspec, srcCommit, tarCommit, "0000000000000000000000000000000000000000")
                }
            }

            16 -> {
                val a = amount as () -> Any?
                val fileChangeSelectedNotice = text as State<Any?>
                val d = revision as MutableState<Any?>
                val fileListState = title as MutableState<Any?>
                val c = summary as () -> Any?
                a.invoke()
                // a runs outside runCatching, so its exceptions propagate. Failures inside,
                // including failed casts, are only logged below.
                val result = runCatching {
                    val editorFile = fileChangeSelectedNotice.value as EditorFile
                    val fileListener = fileListState.value as FileChangeListenerState
                    // d becomes null for an INVALID file type. Otherwise it holds what launchJob
                    // returns for a FileListenerJob named after the file and using the listener's
                    // interval.
                    val l = FileChangeListenerCallback(fileListState, c, 7)

                    // no listener for an invalid file
                    d.value = if (editorFile.fileInfo.type == FileType.INVALID) {
                        null
                    } else {
                        val jobName = "FileChangeListener(fileName: " + editorFile.fileName() + ")"
                        val interval = fileListener.interval
                        AppContext.launchJob(block = FileListenerJob(fileListener, editorFile, interval, jobName, l, null))
                    }
                }

                // On failure only a debug log with the file path and stack trace is written, and d
                // keeps its previous value if the failure came before its assignment.
                if(result.isFailure) {
                    AppLogger.d("FileChangeListener", "start listen file change err: filePath='" + (fileChangeSelectedNotice.value as EditorFile).fileInfo.path + ", err=" + result.exceptionOrNull()?.stackTraceToString())
                }
            }

            17 -> {
                // a runs first; the list, a0, the context and c then go to a ClipboardRepoAction
                // launched as a job.
                val a = amount as () -> Any?
                val clipboardList = text as List<*>
                val a0 = revision as h2.r1_2
                val context = title as Context
                val c = summary as (Any?) -> Any?
                a.invoke()

                AppContext.launchJob(block = ClipboardRepoAction(clipboardList, a0, context, c, null))
            }

            else -> {
                val tree0 = text as String
                val tree1 = revision as String
                val tree2 = title as String
                val tree3 = summary as String
                val fromPage = amount as String
                val store = ChangelistStore.instance
                // Each string is stored and replaced by its key, and the route is built from the
                // keys. Example: fromPage "p" with keys k0 to k3 navigates to
                // tree_to_tree_changelist/p/k0/k1/k2/k3.
                val key0 = store.putAndGetKey(tree0)
                val key1 = store.putAndGetKey(tree1)
                val key2 = store.putAndGetKey(tree2)
                val key3 = store.putAndGetKey(tree3)
                // Navigation uses the app-wide controller from AppState, not one passed in.
                val navController = AppState.getNavController()
                navController.navigate("tree_to_tree_changelist/" + fromPage + "/" + key0 + "/" + key1 + "/" + key2 + "/" + key3)
            }
        }
        // Every branch ends here, so invoke returns Unit whatever the type.
        return Unit
    }
}
