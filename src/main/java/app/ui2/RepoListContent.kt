/*
 * Produces the repository list's menus, list body and action callbacks, selecting the behaviour
 * with caseIndex and routing every user choice through onSelect. The content cases (0, 1, 3 and 4)
 * treat p1 as a v0.q_2 and p2 as an Int flag word and return Unit. Case 0 wraps a case-1 instance
 * in ComposeWidgets.menuBox, and case 1 emits two menu items. Case 3 emits one icon item, and case
 * 4 lays out a column with one entry per element of ListsHolder.itemList. Each item's callback
 * (SettingCallback or EntrySelectCallback) is rebuilt only when p1.f reports onSelect changed or
 * p1.O() yields v0.l_2.a; otherwise the earlier one is reused. Case 2 starts a RepoActionJob. Case
 * 5 and all other indices forward p2 to onSelect and cast the answer to a String or a Boolean.
 */
package app.ui2

import androidx.compose.ui.Modifier
import app.callbacks.CoroutineCallbacks
import app.icons.IconSingletons
import app.lists.ListsHolder
import app.data.RepoEntity
import app.ui3.ComposeUtilKt
import app.ui3.ComposeWidgets

class RepoListContent(
    private val caseIndex: Int,
    private val onSelect: (Any?) -> Any?,
) : (Any?, Any?) -> Any? {
    /**
     * The result is Unit for the content cases, the launchJob result for case 2, and onSelect's
     * reply for the rest.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        when (caseIndex) {
            0 -> {
                p1 as v0.q_2
                p2 as Int
                // This uses the same flag test as the other content cases: p2 = 3 passes (1, true)
                // to p1.R, and p2 = 2 passes (0, false).
                if (p1.R(p2 and 1, (p2 and 3) != 2)) {
                    ComposeWidgets.menuBox(
                        null,
                        null,
                        null,
                        d1.o_2.d(-631557783, RepoListContent(1, onSelect), p1),
                        p1,
                        3072,
                        7,
                    )
                } else {
                    p1.U()
                }
                return Unit
            }
            1 -> {
                p1 as v0.q_2
                p2 as Int
                if (p1.R(p2 and 1, (p2 and 3) != 2)) {
                    run {
                        val nextCb = onSelect

                        val changed = p1.f(nextCb)
                        var cb = p1.O()

                        // The SettingCallback with index 4 is rebuilt only when onSelect changed
                        // or nothing usable was returned. Otherwise the value from p1.O() is used,
                        // and the cast below requires it to be a no-argument function.
                        if (changed || cb == v0.l_2.a) {
                            cb = SettingCallback(4, nextCb)

                            p1.k0(cb)
                        }

                        r0.l4_2.h(
                            cb as () -> Unit,
                            null,
                            false,
                            null,
                            null,
                            null,
                            EmptyContent.firstMenuItemContent,
                            p1,
                            805306368,
                            510,
                        )
                    }

                    // This follows the same pattern as the first item, differing only in callback
                    // index 5 and secondMenuItemContent.
                    run {
                        val nextCb = onSelect

                        val changed = p1.f(nextCb)
                        var cb = p1.O()

                        if (changed || cb == v0.l_2.a) {
                            cb = SettingCallback(5, nextCb)

                            p1.k0(cb)
                        }

                        r0.l4_2.h(
                            cb as () -> Unit,
                            null,
                            false,
                            null,
                            null,
                            null,
                            EmptyContent.secondMenuItemContent,
                            p1,
                            805306368,
                            510,
                        )
                    }
                } else {
                    p1.U()
                }

                return Unit
            }
            2 -> {
                val curRepo = p1 as RepoEntity
                // The cast checks only that p2 is a one-argument function. A wrong parameter type
                // surfaces later, when the job calls it.
                val act = p2 as (Any?) -> Any?

                return CoroutineCallbacks.launchJob(callback = RepoActionJob(curRepo, onSelect, act, null, 8))
            }
            3 -> {
                p1 as v0.q_2
                p2 as Int

                if (p1.R(p2 and 1, (p2 and 3) != 2)) {
                    run {
                        val nextCb = onSelect

                        val changed = p1.f(nextCb)
                        var cb = p1.O()

                        if (changed || cb == v0.l_2.a) {
                            // This is the only item in case 3, using callback index 21 and
                            // IconSingletons.iconContent.
                            cb = SettingCallback(21, nextCb)

                            p1.k0(cb)
                        }

                        r0.l4_2.f(
                            cb as () -> Unit,
                            null,
                            false,
                            null,
                            IconSingletons.iconContent,
                            p1,
                            196608,
                            30
                        )
                    }
                } else {
                    p1.U()
                }
                return Unit
            }
            4 -> {
                p1 as v0.q_2
                p2 as Int

                if (p1.R(p2 and 1, (p2 and 3) != 2)) {
                    // column layout node holding the list entries
                    val columnPolicy = z.q_2.a(z.j_2.c, h1.c_2.o, p1, 0)
                    val hashCode = p1.T.hashCode()
                    val localMap = p1.l()
                    val columnModifier = h1.a_2.c(Modifier, p1)
                    val nodeFactory = g2.j_2.b
                    p1.d0()
                    if (p1.S) {
                        p1.k(nodeFactory)
                    } else {
                        p1.n0()
                    }
                    v0.x_2.s(columnPolicy, g2.j_2.f, p1)
                    v0.x_2.s(localMap, g2.j_2.e, p1)
                    val setHash = g2.j_2.g
                    if (p1.S || p1.O() != hashCode) {
                        o2.u_2.v(hashCode, p1, hashCode, setHash)
                    }
                    v0.x_2.s(columnModifier, g2.j_2.d, p1)

                    p1.Z(-1563741280)

                    val repoList = ListsHolder.itemList
                    // An empty list gives -1 here, and repeat(0) emits no entries.
                    val lastIndex = repoList.size - 1

                    p1.Z(-1563737959)
                    // The size is read once. getOrNull then skips any index that is past the end
                    // by the time it is reached, and such an index gets no closing p1.p(false).
                    val repoListSize = repoList.size
                    repeat(repoListSize) { index ->
                        repoList.getOrNull(index)?.let { repo ->
                            val cb = onSelect

                            val changed = p1.f(cb)
                            var cb2 = p1.O()

                            if (changed || cb2 == v0.l_2.a) {
                                cb2 = EntrySelectCallback(28, cb)

                                p1.k0(cb2)
                            }

                            ComposeUtilKt.listEntryItem(repo, cb2 as (Any?) -> Unit, p1, 0)

                            // Spacing goes only between entries. With 3 repos, indices 0 and 1 get
                            // a spacer and index 2 does not. Each branch calls p1.Z with its own
                            // key, and both are followed by the single p1.p(false) below.
                            if (index != lastIndex){
                                p1.Z(-914081633)
                                z.c_2.c(androidx.compose.foundation.layout.c_2.f(Modifier, 10), p1)
                            }else {
                                p1.Z(-917207611)
                            }

                            p1.p(false)
                        }
                    }

                    // The two p1.p(false) calls mirror the two p1.Z calls made before the loop.
                    // p1.p(true) follows the earlier p1.d0(), as in the empty-list row of the
                    // import dialog.
                    p1.p(false)
                    p1.p(false)
                    p1.p(true)
                } else {
                    p1.U()
                }
                return Unit
            }
            5 -> {
                // p1 is ignored. The cast fails if onSelect returns anything other than a String.
                return onSelect(p2) as String
            }
            else -> {
                // This covers every caseIndex not matched above, so any unlisted index expects
                // onSelect to return a Boolean.
                return onSelect(p2) as Boolean
            }
        }
    }
}
