/*
 * LambdaBundle is a single-argument function object whose behaviour is chosen by the integer kind
 * set at construction. Each constructor stores its arguments in the untyped fields holder and cb1
 * to cb8, and invoke casts them back to the types its branch expects. Kind 0 checks a tag string
 * and runs callbacks, kind 1 forwards an ItemInfo to FileTreeUtils.update, kind 2 forwards a
 * BitmaskValue to RepoActions.runAction, and kind 3 fills a list builder with two headed sections.
 * Any other kind runs a loop inside "Recomposer" trace sections. A field's type must match between
 * the constructor that fills it and the branch that reads it, or invoke throws ClassCastException.
 */
package app.ui2

import actions.ActionDefaults
import actions.StringLambda
import android.content.Context
import android.os.Trace
import androidx.compose.runtime.MutableState
import com.catpuppyapp.puppygit.play.pro.R
import components.EmptyListItems
import components.HeaderItemLambda
import components.ListItemLambda
import constants.Mode
import data.ItemInfo
import entity.BitmaskValue
import helpers.UiHelpers
import app.helper.Libgit2Helper as RepoActions
import r8.Ref as CommitRef
import r8.RefList as FileTreeHolder
import strings.StringSearchUtils
import java.util.Arrays

/**
 * Several call sites share this class instead of each using its own lambda type, so invoke's
 * return value is Unit for kinds 0, 1 and 3 and whatever runAction returns for kind 2.
 */
class LambdaBundle : (Any?) -> Any? {

    /**
     * Selects the branch in invoke; constructors 0, 2 and 3 fix it, and the general constructor
     * takes it as a parameter.
     */
    @JvmField
    val kind: Int
    /**
     * holder and cb1 to cb8 are captured values whose real type depends on kind; they are cast
     * again on every invoke call.
     */
    @JvmField
    val holder: Any?
    @JvmField
    val cb1: Any?
    @JvmField
    val cb2: Any?
    @JvmField
    val cb3: Any?
    @JvmField
    val cb4: Any?
    @JvmField
    val cb5: Any?
    @JvmField
    val cb6: Any?
    @JvmField
    val cb7: Any?
    @JvmField
    val cb8: Any?

    constructor(stateVar: Context, context: MutableState<String>, tagName: String, onDone: Mode, onCancel: MutableState<String>, state: () -> Unit, modelChangeState: MutableState<Boolean>, tagNameState: (Any?, Any?) -> Any?, getOriginalTagNoUpdateExpectedValue: CommitRef) {
        // The fields are filled in parameter order here, matching the casts in branch 0.
        this.kind = 0
        holder = stateVar
        cb1 = context
        cb2 = tagName
        cb3 = onDone
        cb4 = onCancel
        cb5 = state
        cb6 = modelChangeState
        cb7 = tagNameState
        cb8 = getOriginalTagNoUpdateExpectedValue
    }

    /**
     * Parameters are not stored in order: callback1 goes to cb4, callback2 to cb6, callback3 to
     * cb2, callback4 to cb3, callback5 to cb5, callback6 to cb7 and callback7 to cb8, which is the
     * layout branches 1 and else read.
     */
    constructor(vTagName: Any?, options: Any?, callback1: Any?, callback2: Any?, callback3: Any?, callback4: Any?, callback5: Any?, callback6: Any?, callback7: Any?, kind: Int) {
        this.kind = kind
        this.holder = vTagName
        this.cb1 = options
        this.cb4 = callback1
        this.cb6 = callback2
        this.cb2 = callback3
        this.cb3 = callback4
        this.cb5 = callback5
        this.cb7 = callback6
        this.cb8 = callback7
    }

    /**
     * The kind 2 layout: context goes to cb4, flowId to cb2, taskJob to cb5, fileScrollState to
     * cb6, from to holder, switchProcessingLover to cb3, to to cb1, repoId to cb8 and onCancel to
     * cb7.
     */
    constructor(context: FileTreeHolder, flowId: String, taskJob: () -> Unit, fileScrollState: String, from: Context, switchProcessingLover: FileTreeHolder, to: MutableState<String>, repoId: String, onCancel: (Any?, Any?) -> Any?) {
        this.kind = 2
        this.cb4 = context
        this.cb2 = flowId
        this.cb5 = taskJob
        this.cb6 = fileScrollState
        this.holder = from
        this.cb3 = switchProcessingLover
        this.cb1 = to
        this.cb8 = repoId
        this.cb7 = onCancel
    }

    /**
     * The kind 3 layout: the CommitRef goes to cb8, the two search functions to holder and cb4,
     * the two default lists to cb1 and cb6, the header strings to cb2 and cb5, and the two item
     * renderers to cb3 and cb7.
     */
    constructor(stateVar: CommitRef, tag: (String) -> List<Any?>, earliestQualified: List<Any?>, repoId: (String) -> List<Any?>, minimum: List<Any?>, maxNeeded: String, maxAvailable: d1.i_2, addSet: String, cloneMemberPackages: d1.i_2) {
        kind = 3
        this.cb8 = stateVar
        this.holder = tag
        this.cb1 = earliestQualified
        this.cb4 = repoId
        this.cb6 = minimum
        this.cb2 = maxNeeded
        this.cb3 = maxAvailable
        this.cb5 = addSet
        this.cb7 = cloneMemberPackages
    }

    /**
     * The argument o must have the type its branch casts to: String for kind 0, BitmaskValue for
     * kind 2, b0.j_2 for kind 3 and Long for the else branch. Kind 1 ignores o.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val holder = this.holder as Context
                val cb1 = this.cb1 as MutableState<String>
                val cb2 = this.cb2 as String
                val cb3 = this.cb3 as Mode
                val cb4 = this.cb4 as MutableState<String>
                val cb5 = this.cb5 as () -> Unit
                val cb6 = this.cb6 as MutableState<Boolean>
                val cb7 = this.cb7 as (Any?, Any?) -> Any?
                val cb8 = this.cb8 as CommitRef
                // Rebinding o as String makes a non-string argument fail here, before any state is
                // written.
                @Suppress("NAME_SHADOWING")
                val o = o as String

                // A blank or whitespace-only string only shows the error and changes no state; for
                // example "  " leaves cb1 unchanged.
                if (o.isBlank()) {
                    val string = holder.getString(R.string.tag_oid_invalid)
                    UiHelpers.showError(string, "getString(...)", string)
                } else {
                    // The value is recorded before the same-tag check, so cb1 holds it even when
                    // only cb5 runs.
                    cb1.value = o

                    // same tag
                    if (cb3 == Mode.TAG && cb4.value == cb2) {
                        cb5()
                    } else {
                        // different tag: when cb6 is set, run the extra task first
                        if (cb6.value) {
                            // Any exception from this optional first call is discarded, so the
                            // main call on the next step still runs.
                            try {
                                cb7(cb8.get(), StateLambda(cb4, 4))
                            } catch (e: Exception) {
                            }
                        }
                        // runCatching drops the result and any failure. The main call always
                        // follows the optional one, so with cb6 true cb7 is called twice, in that
                        // order.
                        runCatching { cb7(cb8.get(), StringLambda(o, 8)) }
                    }
                }
                Unit
            }
            1 -> {
                // Only the item comes from holder; the other arguments to update are captured
                // states and handlers.
                val info = holder as ItemInfo

                // Null summary and detail are passed on as empty strings, so update never receives
                // null for them; the false flag is fixed for this kind.
                FileTreeUtils.update(
                    cb1 as MutableState<String>,
                    cb4 as MutableState<String>,
                    cb6 as MutableState<String>,
                    cb2 as MutableState<String>,
                    cb3 as FileTreeHolder,
                    cb5 as v0.d1_2,
                    cb7 as v0.d1_2,
                    cb8 as MutableState<String>,
                    false,
                    info.title,
                    info.key,
                    info.summary ?: "",
                    info.detail ?: "")

                Unit
            }
            // This branch has no trailing Unit, so invoke returns runAction's result directly.
            2 -> {
                val cb4 = this.cb4 as FileTreeHolder
                val cb2 = this.cb2 as String
                val cb5 = this.cb5 as () -> Unit
                // The default action is read on every invocation, not captured at construction.
                val defaultAction = ActionDefaults.defaultAction
                val cb6 = this.cb6 as String
                val holder = this.holder as Context
                val cb3 = this.cb3 as FileTreeHolder
                val cb1 = this.cb1 as MutableState<String>
                val cb8 = this.cb8 as String
                val cb7 = this.cb7 as (Any?, Any?) -> Any?
                @Suppress("NAME_SHADOWING")
                val o = o as BitmaskValue

                // The two leading true flags are fixed for this kind; the repository list and file
                // tree arguments are read fresh from cb4 and cb3 on each call.
                RepoActions.runAction(
                    o,
                    true,
                    true,
                    f1.s_2.e(cb4.get()).c,
                    cb2,
                    cb5,
                    defaultAction,
                    cb6,
                    holder,
                    UiHelpers.readList(cb3).c,
                    cb1,
                    cb8,
                    cb7
                )
            }
            3 -> {
                val callback = cb8 as CommitRef
                val onOnceMountChange = holder as (String) -> List<Any?>
                // Both lists are var because a non-blank search input replaces the constructor
                // defaults.
                var earliestQualified = cb1 as List<Any?>
                val onGetPreviewNavigator = cb4 as (String) -> List<Any?>
                var minimum = cb6 as List<Any?>
                val firstHeader = cb2 as String
                val onPeekError = cb3 as d1.i_2
                val onPeekError2 = cb5 as String
                val onPeerLeft = cb7 as d1.i_2
                @Suppress("NAME_SHADOWING")
                val o = o as b0.j_2

                // The search text is read through the stored CommitRef at invoke time, so the
                // sections reflect its current value rather than its value at construction.
                val input = (callback.get() as w2.w_2).a.d
                // For blank input both sections show the lists given at construction; for text
                // input both lists come from the two search functions.
                val shouldSearch = StringSearchUtils.hasText(input)

                if (shouldSearch) {
                    earliestQualified = onOnceMountChange(input)
                }

                if (shouldSearch) {
                    minimum = onGetPreviewNavigator(input)
                }

                // Each section header receives its list, so it sees the same filtered or default
                // content as the items below it.
                b0.j_2.l(o, d1.i_2(HeaderItemLambda(firstHeader, 0, earliestQualified), true, 1290499721))

                // An empty section gets a single placeholder entry instead of items, so each
                // section always contributes at least one entry after its header.
                if (earliestQualified.isEmpty()) {
                    b0.j_2.l(o, EmptyListItems.isNoItemExists)
                } else {
                    // getOrNull plus let skips null elements, so a list of [a, null, b] adds two
                    // items while the header still receives all three entries.
                    earliestQualified.indices.forEach { index ->
                        earliestQualified.getOrNull(index)?.let { tag ->
                            b0.j_2.l(o, d1.i_2(ListItemLambda(0, onPeekError, tag), true, -2123971752))
                        }
                    }
                }

                // The second section repeats the same header, placeholder and items pattern using
                // the other string, renderer and list.
                b0.j_2.l(o, d1.i_2(HeaderItemLambda(onPeekError2, 1, minimum), true, -1396973326))

                if (minimum.isEmpty()) {
                    b0.j_2.l(o, EmptyListItems.commitOfTheRepoNotExist)
                } else {
                    minimum.indices.forEach { index ->
                        minimum.getOrNull(index)?.let { tag ->
                            b0.j_2.l(o, d1.i_2(ListItemLambda(1, onPeerLeft, tag), true, -1349044735))
                        }
                    }
                }
                Unit
            }
            else -> {
                val composer = holder as v0.s1_2
                val stateWriteFrameCallbacks = cb1 as q.l0_2<Any?>
                val mapsMemberPackages = cb4 as q.l0_2<Any?>
                val stateObservers = cb6 as MutableList<v0.w_2>
                val pendingInvalidStateScopes = cb2 as MutableList<Any?>
                val composableWriteFrameCallbacks = cb3 as q.l0_2<Any?>
                val liveSetOfExemptPackages = cb5 as MutableList<v0.w_2>
                val lateWriteFrameCallbacks = cb7 as q.l0_2<Any?>
                val observerCanceled = cb8 as Set<*>
                // The argument is a Long that is passed unchanged to composer.a.a when the first
                // phase runs.
                val restartedStroke = o as Long
                val broadCatalog: Boolean
                // The check runs under the composer.b monitor, but the first phase itself runs
                // after the lock is released.
                synchronized(composer.b) { broadCatalog = composer.u() }
                if (broadCatalog) {
                    Trace.beginSection("Recomposer:animation")
                    try {
                        composer.a.a(restartedStroke)
                        val needsGlobalApply: Boolean
                        // The field is read under the f1.m_2.c monitor, and the follow-up call on
                        // the next line is made after leaving it.
                        synchronized(f1.m_2.c) {
                            val modified = f1.m_2.j.h
                            needsGlobalApply = modified != null && modified.h()
                        }
                        if (needsGlobalApply) {
                            f1.m_2.a()
                        }
                    } finally {
                        Trace.endSection()
                    }
                }
                // Every early return below still passes through this try's finally block, so this
                // trace section is always closed.
                Trace.beginSection("Recomposer:recompose")
                try {
                    composer.B()
                    // Pending entries are copied out and the source is cleared under one lock, so
                    // an entry added concurrently is either copied or left for the next pass, not
                    // lost by the clear.
                    synchronized(composer.b) {
                        val changedCompositions = composer.h
                        val content = changedCompositions.c
                        val size = changedCompositions.e
                        for (index in 0 until size) {
                            stateObservers.add(content[index] as v0.w_2)
                        }
                        composer.h.g()
                    }
                    // Both sets start each call empty, which the loop relies on when it asks
                    // mapsMemberPackages whether an entry was already handled.
                    stateWriteFrameCallbacks.b()
                    mapsMemberPackages.b()
                    // The loop runs again while either list has work, because handling one batch
                    // can queue more entries through composer.h or the pending list.
                    while (stateObservers.isNotEmpty() || pendingInvalidStateScopes.isNotEmpty()) {
                        try {
                            for (index in 0 until stateObservers.size) {
                                val composition = stateObservers[index]
                                val recomposed = composer.z(composition, stateWriteFrameCallbacks)
                                if (recomposed != null) {
                                    liveSetOfExemptPackages.add(recomposed)
                                }
                                // Recording each entry as handled keeps the rebuild step below
                                // from queueing it a second time in the same call.
                                mapsMemberPackages.a(composition)
                            }
                        } catch (e: Throwable) {
                            try {
                                // On any failure the error goes to composer.A and RecomposeHelper
                                // resets all eight collections; the finally then empties
                                // stateObservers before the call returns.
                                composer.A(e, null)
                                RecomposeHelper.clearRecomposeState(composer, stateObservers, pendingInvalidStateScopes, liveSetOfExemptPackages, composableWriteFrameCallbacks, lateWriteFrameCallbacks, stateWriteFrameCallbacks, mapsMemberPackages)
                            } finally {
                                stateObservers.clear()
                            }
                            return Unit
                        }
                        // The batch is cleared before the rebuild step, so only newly chosen
                        // entries enter the next loop pass.
                        stateObservers.clear()
                        // Rebuilding only happens when stateWriteFrameCallbacks reports content or
                        // composer.h still holds entries.
                        if (stateWriteFrameCallbacks.h() || composer.h.e != 0) {
                            synchronized(composer.b) {
                                val known = composer.w()
                                for (index in 0 until known.size) {
                                    val composition = known[index] as v0.w_2
                                    // Known entries are queued only if they have not been handled
                                    // yet and v returns true for observerCanceled.
                                    if (!mapsMemberPackages.c(composition) && composition.v(observerCanceled)) {
                                        stateObservers.add(composition)
                                    }
                                }
                                // This pass moves unhandled, unqueued entries out of composer.h
                                // and slides the remaining ones toward the front of the same
                                // array.
                                val changedCompositions = composer.h
                                val size = changedCompositions.e
                                var moved = 0
                                for (index in 0 until size) {
                                    val composition = changedCompositions.c[index] as v0.w_2
                                    if (!mapsMemberPackages.c(composition) && !stateObservers.contains(composition)) {
                                        stateObservers.add(composition)
                                        moved++
                                    } else if (moved > 0) {
                                        // compact the entries that stay behind
                                        val content = changedCompositions.c
                                        // Worked example: with entries A, B, C, D and only B and D
                                        // moved, C is copied from index 2 to index 1, giving A, C.
                                        content[index - moved] = content[index]
                                    }
                                }
                                // In the same example, size 4 minus 2 moved gives newSize 2.
                                // Indices 2 and 3 are then set to null so the array keeps no stale
                                // references past the new size.
                                val newSize = size - moved
                                Arrays.fill(changedCompositions.c, newSize, size, null)
                                changedCompositions.e = newSize
                            }
                        }
                        // The pending list is only drained once no batch is queued.
                        if (stateObservers.isEmpty()) {
                            try {
                                // fillToInsert is called before the loop and after each pass, so
                                // the loop ends only when a refill leaves the list empty.
                                RecomposeHelper.fillToInsert(pendingInvalidStateScopes, composer)
                                while (pendingInvalidStateScopes.isNotEmpty()) {
                                    val inserted = composer.y(pendingInvalidStateScopes, stateWriteFrameCallbacks)
                                    for (item in inserted) {
                                        // Every entry returned by y is collected here for the walk
                                        // that calls f after the snapshot step.
                                        composableWriteFrameCallbacks.j(item)
                                    }
                                    RecomposeHelper.fillToInsert(pendingInvalidStateScopes, composer)
                                }
                            } catch (e: Throwable) {
                                composer.A(e, null)
                                RecomposeHelper.clearRecomposeState(composer, stateObservers, pendingInvalidStateScopes, liveSetOfExemptPackages, composableWriteFrameCallbacks, lateWriteFrameCallbacks, stateWriteFrameCallbacks, mapsMemberPackages)
                                return Unit
                            }
                        }
                    }
                    // The snapshot type depends on whether the current value is an f1.c_2. Either
                    // way it is entered with j, restored with f1.g_2.q, and finished with c, in
                    // that nesting order.
                    val current = f1.m_2.k()
                    val snapshot: f1.g_2 = if (current is f1.c_2) {
                        f1.g0_2(current, null, null, true, false)
                    } else {
                        f1.h0_2(current, null, true, false)
                    }
                    try {
                        val previous = snapshot.j()
                        try {
                            if (liveSetOfExemptPackages.isNotEmpty()) {
                                try {
                                    // All entries are handed to lateWriteFrameCallbacks before any
                                    // d call, so a failure in d cannot leave an entry missing from
                                    // that set.
                                    for (index in 0 until liveSetOfExemptPackages.size) {
                                        lateWriteFrameCallbacks.a(liveSetOfExemptPackages[index])
                                    }
                                    for (index in 0 until liveSetOfExemptPackages.size) {
                                        liveSetOfExemptPackages[index].d()
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        composer.A(e, null)
                                        RecomposeHelper.clearRecomposeState(composer, stateObservers, pendingInvalidStateScopes, liveSetOfExemptPackages, composableWriteFrameCallbacks, lateWriteFrameCallbacks, stateWriteFrameCallbacks, mapsMemberPackages)
                                    } finally {
                                        // The finally clears the list even when the cleanup itself
                                        // throws.
                                        liveSetOfExemptPackages.clear()
                                    }
                                    return Unit
                                }
                                liveSetOfExemptPackages.clear()
                            }
                            if (composableWriteFrameCallbacks.h()) {
                                try {
                                    // The collected entries are merged into
                                    // lateWriteFrameCallbacks before f runs on them, so the later
                                    // g walk also covers them.
                                    lateWriteFrameCallbacks.k(composableWriteFrameCallbacks)
                                    // visit every occupied slot of the set, one group of 8 slots at a time
                                    val elements = composableWriteFrameCallbacks.b
                                    val metadata = composableWriteFrameCallbacks.a
                                    // The walk uses metadata.size - 2 as its last group index, so
                                    // with fewer than two metadata words nothing is visited.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // A group's bytes are examined one by one only when
                                            // its metadata word passes this mask test; otherwise
                                            // all 8 slots of the group are skipped.
                                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                                // For groups before the last one count is 8. For the
                                                // last group count is 7: with lastIndex 1, group 0
                                                // gives (0 - 1).inv() = 0, so count is 8, and group
                                                // 1 gives 0.inv() = -1, shifted to 1, so count is 7.
                                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (slot in 0 until count) {
                                                    // A slot whose low byte is below 128 counts as
                                                    // occupied, and its element index is group * 8 +
                                                    // slot; for example group 2, slot 3 is element 19.
                                                    if ((slots and 0xffL) < 128L) {
                                                        (elements[(group shl 3) + slot] as v0.w_2).f()
                                                    }
                                                    // The shift brings the next slot's byte into the low
                                                    // 8 bits for the next test.
                                                    slots = slots shr 8
                                                }
                                                // Only the last group has a count below 8, so this
                                                // break ends the walk after that group.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        composer.A(e, null)
                                        RecomposeHelper.clearRecomposeState(composer, stateObservers, pendingInvalidStateScopes, liveSetOfExemptPackages, composableWriteFrameCallbacks, lateWriteFrameCallbacks, stateWriteFrameCallbacks, mapsMemberPackages)
                                    } finally {
                                        // The set is emptied whether or not the cleanup succeeds,
                                        // so no stale entries remain for the next call.
                                        composableWriteFrameCallbacks.b()
                                    }
                                    return Unit
                                }
                                composableWriteFrameCallbacks.b()
                            }
                            // This walk uses the same group-and-slot layout as the one above, but
                            // it calls g on every entry in lateWriteFrameCallbacks, including
                            // those merged in above.
                            if (lateWriteFrameCallbacks.h()) {
                                try {
                                    // visit every occupied slot of the set, one group of 8 slots at a time
                                    val elements = lateWriteFrameCallbacks.b
                                    val metadata = lateWriteFrameCallbacks.a
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (slot in 0 until count) {
                                                    if ((slots and 0xffL) < 128L) {
                                                        (elements[(group shl 3) + slot] as v0.w_2).g()
                                                    }
                                                    slots = slots shr 8
                                                }
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        composer.A(e, null)
                                        RecomposeHelper.clearRecomposeState(composer, stateObservers, pendingInvalidStateScopes, liveSetOfExemptPackages, composableWriteFrameCallbacks, lateWriteFrameCallbacks, stateWriteFrameCallbacks, mapsMemberPackages)
                                    } finally {
                                        lateWriteFrameCallbacks.b()
                                    }
                                    return Unit
                                }
                                lateWriteFrameCallbacks.b()
                            }
                        } finally {
                            // The previous value is restored before snapshot.c runs, including
                            // when an error path returns early.
                            f1.g_2.q(previous)
                        }
                    } finally {
                        snapshot.c()
                    }
                    // These closing steps run only after a pass with no error, because every error
                    // path returns before reaching them.
                    synchronized(composer.b) { composer.t() }
                    f1.m_2.k().m()
                    mapsMemberPackages.b()
                    stateWriteFrameCallbacks.b()
                    // Clearing composer.p comes last, after both working sets have been emptied
                    // for the next call.
                    composer.p = null
                } finally {
                    Trace.endSection()
                }
                Unit
            }
        }
    }

}
