/*
 * Bundles many single-argument callbacks into one invokable object. The five untyped fields hold
 * whatever each callback captured, and kind picks the branch that casts them back and runs it on
 * the argument. The branches cover registering an activity-result callback in a ResultRegistry,
 * adding a fixed set of routes to a navigation graph, and reacting to clone-URL, charset,
 * file-name and text-field input. They also cover installing a Ktor pipeline interceptor and
 * passing back-stack entries to a NavigationHandler. Each branch relies on the constructor having
 * put the expected type in each field; a mismatch fails with a ClassCastException on invoke. Any
 * kind above 12 falls into the text-input branch.
 */
package app.task

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.activity.ResultRegistry
import app.common.AppLog
import app.common.ResultForwarder
import app.common.StateUtil
import app.common.UrlHelper
import app.compat.BundleCompat34
import app.ime.InputMerge as ConflictResolver
import app.effects.EffectCleanup
import files.FileItem
import app.holder.ListBox
import app.holder.ValueBox
import app.home.HomeScreenState
import app.ime.InputValue
import app.lambda.ComposableBlock
import app.nav.AppNavigator
import app.nav.BackStackItem
import app.nav.RouteGraph
import app.navigation.NavigationHandler
import app.notify.DiffableItem
import app.pick.PickerContract
import app.result.IndexGenerator
import app.result.ResultEntry
import app.result.ResultRecord
import app.result.ResultRegistration
import app.routes.RouteGraphs
import app.screen.HomeScreenParams
import app.state.IntState
import app.state.WritableState
import app.support.AppHelpers
import app.text.TextRanges
import app.ui2.CharsetUpdate
import app.ui2.CommitHashAction
import app.ui2.EditorRouteLambda
import app.ui2.HomeRouteLambda
import app.ui2.RouteLambda
import com.catpuppyapp.puppygit.play.pro.R
import git.sync.RepoEntry
import io.ktor.server.application.PipelineCall
import io.ktor.server.application.PluginBuilder
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelinePhase
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

// Several one-argument callbacks merged into one class; `kind` selects which body runs.
class NavActionHandler(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Same as the primary constructor, but the fifth value comes third, so callers pass (first,
     * second, fifth, third, fourth, kind).
     */
    constructor(first: Any?, second: Any?, fifth: WritableState<*>?, third: Any?, fourth: Any?, kind: Int) :
        this(first, second, third, fourth, fifth, kind)

    /**
     * Builds the route-graph callback with kind 1, putting navigator into fourth and state into
     * fifth, which is where branch 1 reads them.
     */
    constructor(
        homeState: HomeScreenState?,
        drawerIndex: IntState?,
        params: HomeScreenParams?,
        state: WritableState<*>?,
        navigator: AppNavigator?,
    ) : this(homeState, drawerIndex, params, navigator, state, 1)

    /**
     * Takes fifth first and shifts the other four values after it.
     */
    constructor(fifth: WritableState<*>?, first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(first, second, third, fourth, fifth, kind)

    /**
     * Most branches return Unit; kind 0 returns an EffectCleanup built from the holder, and kind
     * 11 returns the result of intercept.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val holder = first as LauncherHolder
            val registry = second as ResultRegistry
            val key = third as String
            val contract = fourth as PickerContract
            val onResultState = fifth as WritableState<*>
            val callback = ResultForwarder(onResultState, 3)
            val callbackState = callback.state as WritableState<*>
            val pendingResults = registry.pendingResults
            val requestCodeToKey = registry.requestCodeToKey
            val parsedPendingResults = registry.parsedPendingResults
            val keyToRequestCode = registry.keyToRequestCode
            // A request code is allocated only once per key, and both maps are written together,
            // so registering the same key again keeps its old code.
            if (keyToRequestCode[key] == null) {
                // pick the first generated request code that is not taken yet
                val requestCode = generateSequence(IndexGenerator(0)).first { !requestCodeToKey.containsKey(it) }
                requestCodeToKey[requestCode] = key
                keyToRequestCode[key] = requestCode
            }
            // Registering replaces any earlier callback stored for this key.
            registry.keyToCallback[key] = ResultEntry(callback, contract)
            // A result parsed before this callback existed is handed to it now and then dropped,
            // so it is delivered only once.
            if (parsedPendingResults.containsKey(key)) {
                val pending = parsedPendingResults[key]
                parsedPendingResults.remove(key)
                (callbackState.value as (Any?) -> Any?).invoke(pending)
            }
            // API 34 and up use the type-checked getter. Older releases read the value untyped and
            // keep it only if it is a ResultRecord, so any other parcelable counts as no result.
            val parcel: Any? = if (Build.VERSION.SDK_INT >= 34) {
                BundleCompat34.getParcelable(key, pendingResults)
            } else {
                val found: Any? = pendingResults.getParcelable<Parcelable>(key)
                if (ResultRecord::class.java.isInstance(found)) found else null
            }
            val result = parcel as ResultRecord?
            if (result != null) {
                // The raw result is removed before delivery, so a later registration of the same
                // key does not receive it again.
                pendingResults.remove(key)
                val resultCode = result.resultCode
                var data: Intent? = result.data
                // only a successful result (-1) carries its data on
                if (resultCode != -1) {
                    data = null
                }
                val uri: Uri? = data?.data
                (callbackState.value as (Any?) -> Any?).invoke(uri)
            }
            // The launcher is assigned only after any pending result has been delivered to the
            // callback.
            holder.launcher = ResultRegistration(registry, key, contract)
            EffectCleanup(holder, 3)
        }
        1 -> {
            val homeState = first as HomeScreenState
            val drawerIndex = second as IntState
            val params = third as HomeScreenParams
            val state = fifth as WritableState<*>
            val navigator = fourth as AppNavigator
            // The argument is the graph under construction; each route pattern gets its own
            // composable block, and the names in braces are that route's arguments.
            val graph = arg as RouteGraph
            RouteGraphs.addDestination(graph, "home",
                ComposableBlock(HomeRouteLambda(homeState, drawerIndex, params, state, 0), true, 1087022621))
            RouteGraphs.addDestination(graph, "credentialman/{remoteId}",
                ComposableBlock(RouteLambda(navigator, 6), true, 170275924))
            RouteGraphs.addDestination(graph, "domain_credential_list",
                ComposableBlock(RouteLambda(navigator, 7), true, 893566357))
            RouteGraphs.addDestination(graph, "commitlist/{repoId}/{isHEAD}/{from}/{fullOidCacheKey}/{shortBranchNameCacheKey}",
                ComposableBlock(RouteLambda(navigator, 8), true, 1616856790))
            RouteGraphs.addDestination(graph, "errlist/{repoId}",
                ComposableBlock(RouteLambda(navigator, 9), true, -1954820073))
            RouteGraphs.addDestination(graph, "clone/{repoId}",
                ComposableBlock(RouteLambda(navigator, 10), true, -1231529640))
            RouteGraphs.addDestination(graph,
                "diff/{repoId}/{fromTo}/{treeOid1Str}/{treeOid2Str}/{isDiffToLocal}/{curItemIndexAtDiffableList}/{localAtDiffRight}/{fromScreen}/{diffableListCacheKey}/{isMultiMode}",
                ComposableBlock(RouteLambda(navigator, 11), true, -508239207))
            RouteGraphs.addDestination(graph, "index",
                ComposableBlock(RouteLambda(navigator, 12), true, 215051226))
            RouteGraphs.addDestination(graph, "credential_new_or_edit/{credentialId}",
                ComposableBlock(RouteLambda(navigator, 13), true, 938341659))
            RouteGraphs.addDestination(graph, "credential_remote_list/{credentialId}/{isShowLink}",
                ComposableBlock(RouteLambda(navigator, 14), true, 1661632092))
            RouteGraphs.addDestination(graph, "branchlist/{repoId}",
                ComposableBlock(RouteLambda(navigator, 15), true, -567384760))
            RouteGraphs.addDestination(graph,
                "tree_to_tree_changelist/{repoId}/{commit1OidStrCacheKey}/{commit2OidStrCacheKey}/{commitForQueryParentsCacheKey}/{titleCacheKey}",
                ComposableBlock(RouteLambda(navigator, 16), true, 155905673))
            RouteGraphs.addDestination(graph, "remote_list/{repoId}",
                ComposableBlock(RouteLambda(navigator, 17), true, 879196106))
            // Unlike the other routes, the editor block also captures state besides the navigator.
            RouteGraphs.addDestination(graph, "subpage_editor/{goToLine}/{initMergeMode}/{initReadOnly}/{filePathKey}",
                ComposableBlock(EditorRouteLambda(0, state, navigator), true, 1602486539))
            RouteGraphs.addDestination(graph, "taglist/{repoId}",
                ComposableBlock(RouteLambda(navigator, 0), true, -1969190324))
            RouteGraphs.addDestination(graph, "refloglist/{repoId}",
                ComposableBlock(RouteLambda(navigator, 1), true, -1245899891))
            RouteGraphs.addDestination(graph, "stashlist/{repoId}",
                ComposableBlock(RouteLambda(navigator, 2), true, -522609458))
            RouteGraphs.addDestination(graph, "submodulelist/{repoId}",
                ComposableBlock(RouteLambda(navigator, 3), true, 200680975))
            RouteGraphs.addDestination(graph, "file_history/{repoId}/{fileRelativePathKey}",
                ComposableBlock(RouteLambda(navigator, 4), true, 923971408))
            RouteGraphs.addDestination(graph, "file_chooser/{type}",
                ComposableBlock(RouteLambda(navigator, 5), true, 1647261841))
            Unit
        }
        2 -> {
            val urlState = fifth as WritableState<String>
            val repoNameBox = first as ValueBox
            val onRepoNameChange = second as (Any?) -> Any?
            val selectedType = third as IntState
            val urlType = fourth as IntState
            val url = arg as String
            // The URL is stored before parsing, so the field updates even when no name can be
            // derived.
            urlState.value = url
            // the repo name is the part between the last '/' and the last ".git"
            var repoName = ""
            val gitSuffixIndex = url.lastIndexOf(".git")
            val nameStart = url.lastIndexOf("/") + 1
            if (nameStart < url.length && nameStart <= gitSuffixIndex) {
                repoName = url.substring(nameStart, gitSuffixIndex)
            }
            // A derived name fills the repo-name field only while that field is still blank, so a
            // name the user already typed is never overwritten.
            if (!repoName.isBlank() && (repoNameBox.get() as InputValue).content.text.isBlank()) {
                onRepoNameChange.invoke(InputValue(6, 0L, repoName))
            }
            val type = UrlHelper.getUrlType(url)
            // A URL type of 1 sets selectedType to 1 and any other type sets it to 2, while
            // urlType keeps the exact value.
            selectedType.updateInt(if (type == 1) 1 else 2)
            urlType.updateInt(type)
            Unit
        }
        3 -> {
            val runAction = first as (Any?, Any?) -> Any?
            val box = second as ValueBox
            val hash = arg as String
            // Runs the stored two-argument action with the boxed value and a CommitHashAction that
            // captures the hash together with fifth, third and fourth.
            runAction.invoke(box.get(), CommitHashAction(fifth as WritableState<*>, hash, third, fourth, 1)) as Unit
        }
        4 -> {
            val listBox = first as ListBox
            val context = second as Context
            val itemBox = third as ValueBox
            val indexState = fourth as IntState
            val openedState = fifth as WritableState<Boolean>
            val index = arg as Int
            try {
                // getOrNull turns an out-of-range index into the same "index invalid" failure as a
                // null entry, so both are reported instead of crashing.
                val item = listBox.get().getOrNull(index) as DiffableItem?
                    ?: throw RuntimeException("index invalid")
                if (!File(item.path).exists()) {
                    throw RuntimeException(context.getString(R.string.file_doesnt_exist))
                }
                // The item, index and opened flag are set only after both checks pass, so a
                // failure leaves them untouched and just shows and logs the error.
                itemBox.set(item)
                indexState.updateInt(index)
                openedState.value = true
            } catch (e: Exception) {
                AppHelpers.showMessage(AppHelpers.concat("'Open As' err: ", e.localizedMessage, "msg"))
                AppHelpers.logError(e, "'Open As' err: ", AppLog.logger, "DiffScreen")
            }
            Unit
        }
        5 -> {
            // Kinds 5 to 7 follow one pattern. They clear the flags in fifth and first, hand the
            // chosen value on, and set the IntState in third to a branch-specific number (1, 2 or
            // 4). Then they either refresh the state in fourth or pass the value to the callback
            // in fourth.
            val targetId = arg as String
            (fifth as WritableState<Boolean>).value = false
            (first as WritableState<Boolean>).value = false
            (second as WritableState<String>).value = targetId
            (third as IntState).updateInt(1)
            StateUtil.triggerRefresh(fourth as WritableState<*>)
            Unit
        }
        6 -> {
            val path = arg as String
            (fifth as WritableState<Boolean>).value = false
            (first as WritableState<Boolean>).value = false
            (second as (Any?) -> Any?).invoke(path)
            (third as IntState).updateInt(2)
            StateUtil.triggerRefresh(fourth as WritableState<*>)
            Unit
        }
        7 -> {
            val repo = arg as RepoEntry
            (fifth as WritableState<Boolean>).value = false
            (first as WritableState<Boolean>).value = false
            (second as ValueBox).set(repo)
            (third as IntState).updateInt(4)
            (fourth as (Any?) -> Any?).invoke(repo)
            Unit
        }
        8 -> {
            val flag = fifth as WritableState<Boolean>
            val inputBox = first as ValueBox
            val whenTrueText = second as WritableState<String?>
            val whenFalseText = third as WritableState<String?>
            val done = fourth as WritableState<Boolean>
            // The chosen side's text must be non-null, since it is read with !!. The flag mirrors
            // the argument, and done is set to true on both paths.
            if (arg as Boolean) {
                flag.value = true
                val value = whenTrueText.value!!
                // For "abc" the packed range spans 0 to 3, so the whole text starts selected.
                val range = TextRanges.pack(0, value.length)
                inputBox.set(InputValue(4, range, value))
            } else {
                flag.value = false
                val value = whenFalseText.value!!
                val range = TextRanges.pack(0, value.length)
                inputBox.set(InputValue(4, range, value))
            }
            done.value = true
            Unit
        }
        9 -> {
            val showDialog = fifth as WritableState<Boolean>
            val charsetState = first as WritableState<String>
            val allowChange = second as WritableState<Boolean>
            val reload = third as () -> Any?
            val showConfirm = fourth as (Any?) -> Any?
            val newCharset = arg as String
            // The dialog closes even when the charset is unchanged, and in that case nothing else
            // happens.
            showDialog.value = false
            if (newCharset != charsetState.value) {
                // When changes are allowed, the new charset is applied and reload runs at once.
                // Otherwise it is passed to showConfirm inside a CharsetUpdate, leaving
                // charsetState unchanged for now.
                if (allowChange.value) {
                    charsetState.value = newCharset
                    reload.invoke()
                } else {
                    showConfirm.invoke(CharsetUpdate(charsetState, newCharset, 3))
                }
            }
            Unit
        }
        10 -> {
            val item = arg as FileItem
            (first as ValueBox).set(item)
            val fileName = item.name
            // select the name without its extension
            val dotIndex = fileName.lastIndexOf('.')
            // For "notes.txt" dotIndex is 5, so "notes" is selected. For ".gitignore" dotIndex is
            // 0 and for "README" it is -1, so the whole name is selected in both.
            val range = TextRanges.pack(0, if (dotIndex <= 0) fileName.length else dotIndex)
            (second as ValueBox).set(InputValue(4, range, fileName))
            (fifth as WritableState<Boolean>).value = false
            (third as WritableState<String>).value = ""
            (fourth as WritableState<Boolean>).value = true
            Unit
        }
        // Adds an interceptor to the given phase. Each time that phase runs, fifth builds a value
        // from the plugin config and the interceptor context. That value, the call context and the
        // subject are then passed to the suspend function in fourth.
        11 -> (arg as Pipeline<Any, PipelineCall>).intercept(first as PipelinePhase) { subject ->
            (fourth as suspend (Any?, Any?, Any?) -> Any?).invoke(
                (fifth as (Any?, Any?) -> Any?).invoke((second as PluginBuilder<*>).pluginConfig, this), context, subject,
            )
        }
        12 -> {
            val handled = first as Ref.BooleanRef
            val entries = second as ArrayList<BackStackItem>
            val nextIndex = third as Ref.IntRef
            val handler = fourth as NavigationHandler
            val args = fifth as Bundle?
            val entry = arg as BackStackItem
            // handled is set before the lookup, so it is true even when the entry is not in the
            // list.
            handled.element = true
            val found = entries.indexOf(entry)
            val passed: List<BackStackItem>
            // Each found entry receives the slice from nextIndex through itself. For example, with
            // nextIndex 0 and the entry at index 2, items 0 to 2 are passed and nextIndex becomes
            // 3, so the next call starts after it.
            if (found != -1) {
                val end = found + 1
                // subList requires nextIndex to be at most found + 1, and it returns a view of
                // entries rather than a copy.
                passed = entries.subList(nextIndex.element, end)
                nextIndex.element = end
            } else {
                // An entry that is not found gets an empty list and leaves nextIndex unchanged.
                passed = emptyList()
            }
            handler.handle(entry.destination, args, entry, passed)
            Unit
        }
        else -> {
            val newlineSeen = first as AtomicBoolean
            val onNewline = second as (Any?) -> Any?
            val valueState = fifth as WritableState<InputValue>
            val onMerge = third as () -> Any?
            val onValueChange = fourth as (Any?) -> Any?
            val newState = arg as InputValue
            // a newline calls onNewline once, until text without a newline comes in again
            if (newState.content.text.indexOf('\n') != -1) {
                // compareAndSet checks and sets the flag in one atomic step, so repeated or
                // concurrent newline values call onNewline just once. A value containing a newline
                // is neither stored nor passed to onValueChange.
                if (newlineSeen.compareAndSet(false, true)) {
                    onNewline.invoke(newState)
                }
            } else {
                newlineSeen.set(false)
                // The new value is merged with the current one, with onMerge passed along, and the
                // merged result is both stored and reported.
                val merged = ConflictResolver.merge(newState, valueState.value, onMerge)
                valueState.value = merged
                onValueChange.invoke(merged)
            }
            Unit
        }
    }
}
