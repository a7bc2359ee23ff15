/*
 * Bundles many unrelated single-argument callbacks into one function object: the constructor fixes
 * a numeric kind plus two captured values, and each call casts those captures and the argument to
 * the types that kind expects before acting. The branches cover commit lookup, selection, scroll
 * and row bookkeeping for a file-diff list, removal of settings and storage paths, credential
 * notices, navigation and lifecycle wiring, editor field refresh, and forwarding to HTTP, socket
 * and coroutine helpers. Nothing is kept between calls beyond the three constructor values. A
 * capture or argument of the wrong type fails at its cast with a ClassCastException.
 */
package app.callbacks

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Commit
import com.github.veldevik.core.Oid
import com.github.veldevik.core.Repository
import app.config.ItemMatcher
import app.config.MatchByDomainOption
import app.config.NoneOption
import app.conflict.FieldSelectLambda
import app.core.ScopeEncoder
import k6.CredentialEntity as CredentialItem
import app.data.schema.ConfirmCallback
import app.effects.CallbackFn
import app.notify.DiffableItem
import app.notify.FileEntry
import app.notify.FileItem
import app.pagecache.EditorState
import git.sync.RepoEntry
import app.screen.ScreenCallback
import r8.RefList as FileTreeHolder
import app.state.RemoteSource
import app.style.BaseStyles
import app.task.FolderSelection
import app.task.ItemSelection
import app.ui.compose.RepoListUpdateCoroutine
import app.util.ExceptionFormatter
import git.sync.CredentialEntry
import git.sync.FileRemoveHolder
import git.sync.SelectedItem
import git.sync.StoragePathType
import serialization.RepoPathStore
import io.ktor.http.HeaderValueParam
import io.ktor.http.Parameters
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.http.PushKt
import io.ktor.server.http.content.StaticContentConfig
import io.ktor.server.response.ResponsePushBuilder
import io.ktor.network.sockets.CIOReaderKt
import io.ktor.server.application.CreatePluginUtilsKt
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch

/**
 * kind picks the branch in invoke, and first and second are the captured values whose types only
 * that branch fixes, so every creator must pair a kind with matching captures; any kind outside 0
 * to 28 falls into the final branch.
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch yields its own result: Unit for side effects, a new CallbackFn, a computed
        // Int or list, or whatever a forwarded helper returns.
        return when (kind) {
            // Appends the commit that the captured repository resolves for the argument id to the
            // captured list.
            0 -> run {
                val list = first as MutableList<Commit>
                val repo = second as Repository
                val oid = p1 as Oid
                list.add(Commit.lookup(repo, oid))
                Unit
            }

            // Registers the captured selection with the callback and returns a CallbackFn holding
            // that same pair with tag 1; the argument is only cast.
            1 -> run {
                val cb = first as ScreenCallback
                val sel = second as ItemSelection
                p1 as v0.h0_2
                cb.add(sel)
                CallbackFn(1, cb, sel)
            }

            // Same as kind 1 for a folder selection, with tag 2.
            2 -> run {
                val cb = first as ScreenCallback
                val sel = second as FolderSelection
                p1 as v0.h0_2
                cb.add(sel)
                CallbackFn(2, cb, sel)
            }

            // Passes the argument index to the captured int state before setting the flag, so
            // anything reacting to the flag sees the index already passed in.
            3 -> run {
                val intState = first as v0.d1_2
                val boolState = second as v0.y0_2<Any?>
                intState.l(p1 as Int)
                boolState.value = true
                Unit
            }

            // With false, every item is replaced by a reset copy; with true, items are visited by
            // index, expanded ones are left alone, indexes of items with empty detail text are
            // collected, and the rest are replaced by a copy that differs from the reset copy only
            // in one Boolean.
            4 -> run {
                val holder = first as FileTreeHolder
                val callback = second as (Any?) -> Unit
                val selectAll = p1 as Boolean
                if (!selectAll) {
                    // The copies are all built first and then swapped in with clear and addAll, so
                    // the list is not iterated while it is being changed.
                    val items = holder.items()
                    val list = items.map {
                        DiffableItem.copyWith(
                            it as DiffableItem,
                            false, null, null, null, null, false, null, false,
                            31457279
                        )
                    }
                    holder.items().clear()
                    holder.items().addAll(list)
                } else {
                    val selected = ArrayList<Int>()
                    // Walks a snapshot of the items, so writing a copy back at the same index
                    // inside the loop does not disturb the walk; null elements are skipped.
                    val data = ScopeEncoder.snapshotOf(holder).c
                    val count = data.size
                    var i = 0
                    while (i < count) {
                        val element = eb.o_2.v0(i, data)
                        if (element != null) {
                            val item = element as DiffableItem
                            when {
                                item.expanded -> {}
                                // items without detail text are reported back instead of being flagged
                                item.detail.text.length == 0 -> selected.add(i)
                                else -> holder.items()[i] =
                                    DiffableItem.copyWith(
                                        item,
                                        false, null, null, null, null, false, null, true,
                                        31457279
                                    )
                            }
                        }
                        i++
                    }
                    // The callback runs only on the true path; the false path never invokes it.
                    callback.invoke(selected)
                    Unit
                }
            }

            // Returns the row offset of the item whose relativePath equals the argument and passes
            // its position to the int state. A collapsed item takes 1 row; an expanded one with 2
            // hunks and 10 lines takes 2*2-1+10+3 = 16, or 17 with a notice or error. For items
            // [collapsed A, that expanded B, target C] the result is 17 and the position is 2.
            // With no match every item is summed and the state is not touched.
            5 -> run {
                val holder = first as FileTreeHolder
                val intState = second as v0.d1_2
                val name = p1 as String
                val data = f1.s_2.e(holder.items())
                val iterator = data.c.iterator()
                var pos = 0
                var acc = 0
                // sums the rows taken by the items before the one with the given path
                while (iterator.hasNext()) {
                    // Computing the next position before the name check makes pos equal the number
                    // of items already passed when the match is hit.
                    val index = pos + 1
                    val item = iterator.next() as DiffableItem
                    val itemName = item.relativePath
                    val detail = item.detail
                    if (name != itemName) {
                        acc += when (item.expanded) {
                            false -> 1
                            else -> detail.hunks.size * 2 - 1 + detail.lineCount + 3 +
                                if (!item.hasNotice && !item.hasError) 0 else 1
                        }
                        pos = index
                        continue
                    }
                    intState.l(pos)
                    break
                }
                acc
            }

            // Removes the captured key from the entry's key list, then rebuilds the value map in
            // its original order, dropping each entry whose key satisfies the check against the
            // captured string, and assigns the new map back.
            6 -> run {
                val holder = first as FileRemoveHolder
                val ignored = second as String
                val entry = p1 as RepoEntry
                val storage = entry.settings
                storage.keyList.remove(holder.key)
                val newMap = LinkedHashMap<Any?, Any?>()
                for (kv in storage.valueMap.entries) {
                    val k = kv.key as String
                    val should = !dc.t_2.d0(k, ignored, false)
                    if (should) {
                        newMap.put(kv.key, kv.value)
                    }
                }
                storage.valueMap = newMap
                Unit
            }

            // Maps every item to a FileItem of its path and whether its file is a regular file;
            // with no items a message is posted first and an empty list is still returned.
            7 -> run {
                val holder = first as FileTreeHolder
                val message = second as String
                val ignored = p1 as String
                val data = f1.s_2.e(holder.items())
                val points = data.c
                if (points.isEmpty()) {
                    FileTreeUtils.post(NoItemMessage(message, 1))
                }
                points.map {
                    val point = it as FileEntry
                    FileItem(point.path, point.toFile().isFile)
                }
            }

            // Forwards the captured string and the argument, in that order, to the two-argument
            // callback.
            8 -> run {
                val callback = first as (String, String) -> Unit
                val a = second as String
                val b = p1 as String
                callback.invoke(a, b)
                Unit
            }

            // Like kind 7, but with nothing selected it reports the localized no-item message, and
            // each id is built by resolving the item's relative path against the argument as
            // parent.
            9 -> run {
                val holder = first as FileTreeHolder
                val context = second as Context
                val parentId = p1 as String
                val data = f1.s_2.e(holder.items())
                val points = data.c
                if (points.isEmpty()) {
                    val msg = context.getString(R.string.no_item_selected)
                    ScopeEncoder.reportMessage(msg, "getString(...)", msg)
                }
                points.map {
                    val point = it as SelectedItem
                    val id = FileTreeUtils.resolvePath(parentId, point.relativePath)
                    FileItem(id, point.isFile)
                }
            }

            // Records the id before running the trim callback, so trimming already sees the new
            // id.
            10 -> run {
                val record = first as (String) -> Unit
                val trim = second as () -> Unit
                val id = p1 as String
                record.invoke(id)
                trim.invoke()
                Unit
            }

            // Parses a list index from the text after '#' in the argument and scrolls there. When
            // no '#' is found (-1) or the other position check matches, the fragment stays empty;
            // toInt on it throws, the catch swallows the exception, and the index stays 0. A
            // fragment of "-3" parses to -3 and is clamped to 0.
            11 -> run {
                val coroutineScope = first as CoroutineScope
                val itemSelection = second as RemoteSource
                val url = p1 as String
                var parts = 0
                try {
                    // the target index follows the last-but-not-final '#' of the request
                    val hashIndex = dc.m_2.s0(url, "#", 0, false, 6)
                    var fragment = ""
                    if (hashIndex != -1 && hashIndex != dc.m_2.o0(url)) {
                        fragment = url.substring(hashIndex + 1)
                    }
                    parts = fragment.toInt()
                } catch (_: Exception) {
                }
                val lazyListState = itemSelection.value() as b0.c0_2
                val safeDestIndex = if (parts < 0) 0 else parts
                // The scroll runs in a new coroutine on the captured scope, so invoke returns
                // before the list has moved.
                coroutineScope.launch(
                    block = DispatchCoroutine(
                        false,
                        lazyListState,
                        safeDestIndex,
                        null
                    )
                )
                Unit
            }

            // An empty list starts no job and leaves the loading state as it was.
            12 -> run {
                val loading = first as v0.y0_2<Any?>
                val callback = second as ConfirmCallback
                val list = p1 as List<*>
                if (list.isNotEmpty()) {
                    FileTreeUtils.launchJob(
                        null, null, null, null,
                        RepoListUpdateCoroutine(list, loading, callback, null),
                        15
                    )
                }
                Unit
            }

            // Forwards the captured header, the encoding and the argument parameter to the static
            // helper and returns its result unchanged.
            13 -> run {
                val clb = first as HttpAuthHeader.Parameterized
                val key = second as HeaderValueEncoding
                val value = p1 as HeaderValueParam
                HttpAuthHeader.Parameterized.a(clb, key, value)
            }

            // Sets the trigger to false only when future.c() returns false; the throwable argument
            // is only cast.
            14 -> run {
                val future = first as r0.c5_2
                val trigger = second as v0.y0_2<Any?>
                p1 as Throwable?
                if (!future.c()) {
                    trigger.value = false
                }
                Unit
            }

            // Picks the notice text by which special option the credential matches, checked in the
            // order none, then match by domain; any other credential clears the notice to an empty
            // string.
            15 -> run {
                val notice = first as v0.y0_2<Any?>
                val context = second as Context
                val item = p1 as CredentialItem
                when {
                    ItemMatcher.areMatching(NoneOption.none, item) -> {
                        notice.value = context.getString(R.string.no_credential_will_be_used)
                    }

                    ItemMatcher.areMatching(MatchByDomainOption.matchByDomain, item) -> {
                        notice.value = context.getString(R.string.credential_match_by_domain_note)
                    }

                    else -> {
                        notice.value = ""
                    }
                }
                Unit
            }

            // Deletes the storage path at the given index only while the entry there still has the
            // path held in selected; on a mismatch it only logs the warning, leaving both the list
            // and the store unchanged.
            16 -> run {
                val list = first as MutableList<CredentialEntry>
                val selected = second as v0.y0_2<Any?>
                val index = p1 as Int
                val current = eb.o_2.v0(index, list) as CredentialEntry?
                if (current?.path != selected.value) {
                    ScopeEncoder.warn("delete failed, list changed")
                } else {
                    // the entry after a removed first storage path becomes the first one
                    if (current!!.type == StoragePathType.FIRST_REPOS_STORAGE_PATH) {
                        // Only an entry directly after the removed one, and only of the plain
                        // repos type, is promoted; it is replaced before removeAt so mid still
                        // points at it.
                        val mid = index + 1
                        val other = eb.o_2.v0(mid, list) as CredentialEntry?
                        if (other != null && other.type == StoragePathType.REPOS_STORAGE_PATH) {
                            val key = other.name
                            val path = other.path
                            list[mid] =
                                CredentialEntry(key, path, StoragePathType.FIRST_REPOS_STORAGE_PATH)
                        }
                    }
                    list.removeAt(index)
                    // Rebuilds the persisted paths from the remaining repos entries in list order,
                    // skipping other types, then clears, refills and writes the store. For [first
                    // a, repos b, other c] with index 0 removed, b becomes first and the stored
                    // list is [b].
                    val mapped = ArrayList<String>()
                    for (entry in list) {
                        val storage = entry.type
                        if (storage != StoragePathType.REPOS_STORAGE_PATH &&
                            storage != StoragePathType.FIRST_REPOS_STORAGE_PATH
                        ) {
                            continue
                        }
                        val path = entry.path
                        mapped.add(path)
                    }
                    val store = RepoPathStore.get()
                    val dest = store.storagePaths
                    dest.clear()
                    dest.addAll(mapped)
                    RepoPathStore.update(store)
                }
                Unit
            }

            // Forwards the tag, the captured headers and the push builder argument to the helper
            // and returns its result.
            17 -> run {
                val tag = first as String
                val headers = second as Parameters
                val fileName = p1 as ResponsePushBuilder
                PushKt.a(tag, headers, fileName)
            }

            // Forwards the captured object, the source channel and the destination buffer argument
            // to the reader helper and returns its result.
            18 -> run {
                val item = first as kotlin.jvm.internal.c0_2
                val sourceChannel = second as ReadableByteChannel
                val destinationBuffer = p1 as ByteBuffer
                CIOReaderKt.a(item, sourceChannel, destinationBuffer)
            }

            // Forwards the path, the block and the pipeline argument to the plugin helper and
            // returns its result.
            19 -> run {
                val path = first as String
                val block = second as (Any?) -> Unit
                val partition = p1 as ApplicationCallPipeline
                CreatePluginUtilsKt.c(path, block, partition)
            }

            // Forwards the captured function, the config and the raw argument to the
            // static-content helper and returns its result.
            20 -> run {
                val staticRoot = first as (Any?) -> Unit
                val config = second as StaticContentConfig
                val path = p1
                StaticContentConfig.d(staticRoot, config, path)
            }

            // Passes the captured entry to the callback whatever Boolean arrives.
            21 -> run {
                val callback = first as (Any?) -> Unit
                val entry = second as FileEntry
                val flag = p1 as Boolean
                callback.invoke(entry)
                Unit
            }

            // Forwards the handler context, the captured block and the throwable argument to the
            // helper and returns its result.
            22 -> run {
                val context = first as HandlerContext
                val block = second as c.c_2
                val scrollView = p1 as Throwable?
                HandlerContext.V(context, block, scrollView)
            }

            // Forwards the future, the deferred and the throwable argument to the future helper
            // and returns its result.
            23 -> run {
                val future = first as CompletableFuture<*>
                val deferred = second as Deferred<*>
                val error = p1 as Throwable?
                FutureKt.b(future, deferred, error)
            }

            // Zeroes the two fields of builder.a first. When the target is an m4.r_2, it walks the
            // sequence derived from the target, looking for a destination equal to helper.f()?.e,
            // which is re-read on each pass; if none matches, builder.c is taken from the last
            // element of the filtered helper.g() result and builder.d is set to true.
            24 -> run {
                val target = first as m4.q_2
                val controller = second as m4.u_2
                val builder = p1 as m4.y_2
                val helper = controller.b
                val anim = builder.a
                anim.a = 0
                anim.b = 0
                if (target is m4.r_2) {
                    // pop up to the start destination unless the current parent lies in the target's hierarchy
                    val pathFinder = dd.l_2.r(target).iterator()
                    var found = false
                    while (pathFinder.hasNext()) {
                        val destination = pathFinder.next() as m4.q_2
                        val entry = helper.f()
                        if (destination == entry?.e) {
                            found = true
                            break
                        }
                    }
                    if (!found) {
                        val popUpTo = cc.m_2.Q(helper.g(), m4.i_2(4))
                        val last = cc.m_2.T(popUpTo) as m4.q_2
                        builder.c = last.d.a
                        builder.d = true
                    }
                }
                Unit
            }

            // Returns a CallbackFn with tag 10 holding the captured value and route; the argument
            // is only cast.
            25 -> run {
                val value = first as v0.m2_2<Any?>
                val route = second as n4.i_2
                p1 as v0.h0_2
                CallbackFn(10, value, route)
            }

            // When the owner differs, the observer is first removed from the old owner's
            // lifecycle, if there is one, and then added to the new one, so it is never attached
            // to two lifecycles at once; the same owner changes nothing.
            26 -> run {
                val navController = first as m4.u_2
                val owner = second as LifecycleOwner
                p1 as v0.h0_2
                val navHelper = navController.b
                val updater = navHelper.s
                if (owner != navHelper.o) {
                    navHelper.o?.lifecycle?.removeObserver(updater)
                    navHelper.o = owner
                    owner.lifecycle.addObserver(updater)
                }
                n4.v_2()
            }

            // Calls refreshField once per selected index, in the order the reordering call
            // returns, with isInternal true for every call but the last; three indexes give true,
            // true, false, and an empty selection makes no calls.
            27 -> run {
                val origin = first as EditorState
                val ignored = second as EditorState
                val styleIndex = p1 as BaseStyles
                val chars = origin.selectedIndexes
                val shuffled = eb.o_2.R0(chars, gb.a_2.e)
                val mi = shuffled.size - 1
                var index = 0
                for (item in shuffled) {
                    val i = index + 1
                    val charCode = (item as Number).toInt()
                    val state = origin.fieldList
                    val isInternal = index != mi
                    origin.refreshField(
                        state,
                        styleIndex,
                        charCode,
                        isInternal,
                        ignored,
                        true
                    )
                    index = i
                }
                Unit
            }

            // Scrolls only when the index lies outside the first and last visible indexes, aiming
            // two rows earlier and clamping at 0. With 10 to 30 visible, index 40 scrolls to 38
            // and index 1 scrolls to 0. With no visible items lastVisible is null and nothing
            // happens; exceptions are logged rather than rethrown.
            28 -> run {
                val stb = first as b0.c0_2
                val coroutineScope = second as CoroutineScope
                var index = p1 as Int
                try {
                    val firstVisible = (stb.d.b as v0.d1_2).j()
                    val lastVisible = (stb.g().k as Iterable<b0.v_2>).maxByOrNull { it.a }?.a
                    if (lastVisible != null) {
                        if (index < firstVisible || index > lastVisible) {
                            index -= 2
                            if (index < 0) index = 0
                            coroutineScope.launch(
                                block = DispatchCoroutine(false, stb, index, null)
                            )
                        }
                    }
                } catch (e: Exception) {
                    Logger.error(
                        "FileEditor",
                        "#scrollIfIndexInvisible err: ${ExceptionFormatter.format(e)}"
                    )
                }
                Unit
            }

            else -> run {
                // Any other kind calls a() on the captured object when it is present, then emits
                // the multiple-selection event carrying the argument millis if the editor state
                // has an action stream, returning Unit; without a stream it returns null.
                val underlying = first as h2.u2_2?
                val item = second as RemoteSource
                val millis = p1 as Int
                if (underlying != null) {
                    (underlying as h2.y1_2).a()
                }
                val stateHolder = item.value() as EditorState
                val stream = stateHolder.actionStream
                if (stream != null) {
                    stream.emit("#createMultipleSelectionModeState", FieldSelectLambda(millis, null, 6))
                    Unit
                } else {
                    null
                }
            }
        }
    }
}
