package app.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.notify.ChangeList
import com.catpuppyapp.puppygit.play.pro.R
import commits.CommitListHelper
import kotlinx.coroutines.CoroutineScope
import r8.Ref as StateHolder
import r8.RefList as ListStateHolder

/** The file history's filter bar content: a close button that hides the bar. */
class SearchBarContent(
    activeShape: v0.y0_2<Any?>, searchBarState: r0.c5_2, private val isSearchVisible: v0.y0_2<Any?>,
    selectedItem: v0.y0_2<Any?>, isExpanded: v0.d1_2, branchList: ListStateHolder, coroutineScope: CoroutineScope,
    checkedItems: b0.c0_2, listScrollState: v0.d1_2, hasNoHistory: v0.y0_2<Any?>, commits: ListStateHolder,
    hasMatches: v0.y0_2<Any?>, context: Context, commitsHolder: StateHolder, repoName: String,
    onCommitClick: sb.l_2, onFileClick: sb.l_2,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        TextButton(onClick = { isSearchVisible.value = false }) { Text(stringResource(R.string.close)) }
    }
}

/** Callbacks of two values; kind 12 tells whether a history entry matches a keyword. */
class PairCallback(private val kind: Int) : sb.p_2 {
    override fun invoke(item: Any?, keyword: Any?): Any? = CommitListHelper.matches(item, keyword as String)
}

/** Refills [filtered] with the entries of [commits] matching [filterText]; [loading] is on meanwhile. */
class FilterCommitsTask(
    private val filterText: String, selectedCommit: v0.y0_2<Any?>, selectedFile: v0.y0_2<Any?>,
    private val loading: v0.y0_2<Any?>, private val filtered: ListStateHolder, private val commits: ListStateHolder,
    branchList: ListStateHolder, continuation: Any?, private val kind: Int,
) : sb.l_2 {
    override fun invoke(continuation: Any?): Any? {
        loading.value = true
        val matched = commits.list().filter { CommitListHelper.matches(it, filterText) }
        filtered.list().run { clear(); addAll(matched) }
        loading.value = false
        return db.c0_2.a
    }
}

/** One history row (index, entry): the entry's short id, message and author; a click hands (entry, index) to onActionSelected. */
class CommitListItemContent(
    selectedPage: v0.y0_2<Any?>, list: List<Any?>, filterMode: Boolean, context: Context, inactiveShape: v0.y0_2<Any?>,
    hasMatches: v0.y0_2<Any?>, private val onActionSelected: sb.s_2, settingsHolder: StateHolder, clipboardHolder: StateHolder,
    onDismiss: sb.a_2,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(index: Any?, item: Any?, composer: Any?, changed: Any?) {
        Row(Modifier.clickable { onActionSelected.invoke(item, index, null, null, null) }) {
            if (item is ChangeList) {
                Text(item.shortOidStr)
                Text(item.shortMsg)
                Text(item.authorUsername)
            } else Text(CommitListHelper.commitText(item))
        }
    }
}

/** After the history rows: the repo name and how many entries are listed. */
class CommitListFooter(
    isSearchVisible: v0.y0_2<Any?>, commitsHolder: StateHolder, isExpanded: v0.d1_2, listScrollState: v0.d1_2,
    private val isFilterActive: v0.y0_2<Any?>, showAll: Boolean, onLongPress: sb.l_2, private val context: Context,
    private val list: List<Any?>, private val repoName: String,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        Column {
            Text(repoName)
            Text(CommitListHelper.loadedCountText(list.size, isFilterActive.value == true, context))
        }
    }
}

/** A list's load buttons: even kinds load more, odd kinds all; both go to onAction(loadAll, first, second). */
class FilterActionCallbacks(
    private val onAction: sb.s_2, private val first: r8.b_2<*>, private val second: r8.b_2<*>, private val kind: Int,
) : sb.a_2 {
    override fun invoke(): Any? = onAction.invoke(kind % 2 == 1, first.value, second.value, null, null)
}

/** The files page names the load buttons so. */
typealias ListSelectionAction = FilterActionCallbacks
