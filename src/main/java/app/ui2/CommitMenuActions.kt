package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.data.RepoEntity
import app.helper.Libgit2Helper
import app.notify.ChangeList
import com.catpuppyapp.puppygit.play.pro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nav.Navigation

/*
 * The commit context menu's entries. Each closes over the row's commit holder and the page's
 * handler; the handlers get the commit first and nulls for what the entry does not hold.
 */

/** Selects the menu's commit in the list and scrolls the list to it. */
class ShowInListAction(
    private val commit: v0.y0_2<Any?>, private val expanded: v0.y0_2<Any?>, lastIndex: v0.d1_2,
    private val listHolder: MutableState<*>, private val scope: CoroutineScope, private val listState: b0.c0_2,
    private val selectedIndex: v0.d1_2, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        val i = (listHolder.value as List<*>).indexOf(commit.value)
        if (i < 0) return
        selectedIndex.intValue = i
        scope.launch { listState.scrollToItem(i) }
    }
}

/** Asks the page for the checkout dialog. */
class CheckoutAction(private val kind: Int, private val onCheckout: sb.l_2) : () -> Unit {
    override fun invoke() {
        onCheckout.invoke(true)
    }
}

/** Hands the commit to the entry's handler: kind 2 new tag, 3 details, 4 nodes. */
class RepoActionDispatcher(private val kind: Int, private val commitRef: MutableState<*>, private val action: sb.l_2) : () -> Unit {
    override fun invoke() {
        action.invoke(commitRef.value)
    }
}

/** Makes the commit the reset target and opens the reset dialog. */
class ResetAction(
    private val showDialog: v0.y0_2<Any?>, private val commitRef: MutableState<*>, private val target: v0.y0_2<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        target.value = commitRef.value
        showDialog.value = true
    }
}

/**
 * Kind 0 squashes from the commit to its parent while squashing is offered; kind 2 reloads the
 * list at the commit. Kind 11 (the repo list's card) runs its held action.
 */
class SquashAction private constructor(
    private val kind: Int, private val commitRef: MutableState<*>?, private val parentRef: MutableState<*>?,
    private val enabled: State<*>?, private val action: Function<*>?, private val context: Context?, private val flag: Boolean,
) : () -> Unit {
    constructor(commitRef: MutableState<*>, parentRef: MutableState<*>, enabled: State<*>, squash: sb.t_2, kind: Int) :
        this(kind, commitRef, parentRef, enabled, squash, null, false)

    constructor(kind: Int, commitRef: MutableState<*>, refresh: Function2<*, *, *>, parentRef: MutableState<*>, context: Context, flag: Boolean) :
        this(kind, commitRef, parentRef, null, refresh, context, flag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> if (enabled?.value == true) (action as sb.t_2).invoke(commitRef!!.value, parentRef!!.value, null, null, null, null)
            else -> (action as Function2<Any?, Any?, Any?>).invoke(commitRef!!.value, flag)
        }
    }
}

/**
 * Opens the commit's changed files against the work tree (kind 1) or HEAD (kind 2) in the repo
 * [repoRef] holds, as Compare does; a file opens its diff.
 */
class DiffToLocalAction(
    private val context: Context, private val repoRef: MutableState<*>, private val commitRef: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val repo = repoRef.value as? RepoEntity ?: return
        val commit = commitRef.value as? ChangeList ?: return
        val title = context.getString(if (kind == 1) R.string.diff_to_local else R.string.diff_to_head)
        Navigation.openTreeToTreeChangeList(title, repo.id, commit.oidStr, if (kind == 1) Libgit2Helper.LOCAL_HASH else "HEAD", "0000000000000000000000000000000000000000")
    }
}

/** Hands the commit and the context to the cherry-pick (kind 0) or create-patch (kind 1) handler. */
class PatchAction(
    private val commitRef: MutableState<*>, private val context: Context, private val action: sb.q_2, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        action.invoke(commitRef.value, context, kind == 1)
    }
}
