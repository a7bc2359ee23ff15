package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import android.content.Context
import app.components.FilterBar
import app.notify.ChangeList
import com.catpuppyapp.puppygit.play.pro.R
import commits.CommitListHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r8.Ref as StateHolder
import r8.RefList as ListStateHolder

/** The commit history's saved filter state: kind 17 of the initial states. */
typealias InitLambda = InitialStateProvider

@Suppress("UNCHECKED_CAST")
private fun flip(state: v0.y0_2<*>) {
    (state as v0.y0_2<Any?>).value = state.value != true
}

/** The commit history's title: the filter field while filtering, else the title over the branch text; a tap scrolls to the top. */
class TopBarTitleLambda(
    private val filterOn: v0.y0_2<*>, private val filterKeyword: StateHolder, private val focused: v0.y0_2<*>,
    keywordState: StateHolder, private val scope: CoroutineScope, private val listState: b0.c0_2,
    private val useFirstText: v0.y0_2<*>, private val firstText: v0.y0_2<*>, kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        if (filterOn.value == true) {
            FilterBar.render(filterKeyword, focused.value == true, null, false, false, null, null, false, null, null, composer as v0.q_2, 0, 1020)
            return
        }
        Column(Modifier.clickable { app.ui.compose.ListRefresher(scope, StateHolder("HistoryPage.list", listState), 2)() }) {
            Text(stringResource(R.string.commit_history))
            if (useFirstText.value == true) Text(firstText.value?.toString().orEmpty())
        }
    }
}

/** The commit history's navigation icon: while filtering a close that ends the filter and runs [onClose], else back. */
class TopBarNavigationLambda(
    private val filterOn: v0.y0_2<*>, private val onClose: () -> Any?, private val onBack: () -> Any?, kind: Int,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        if (filterOn.value == true) {
            IconButton(onClick = { (filterOn as v0.y0_2<Any?>).value = false; onClose() }) { Icon(Icons.Filled.Close, stringResource(R.string.close)) }
        } else {
            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
        }
    }
}

/** The commit history's actions: filter (while filtering: search the log by the keyword, [onSelect]), refresh, and the two page actions. */
class TopBarActionsLambda(
    private val filterOn: v0.y0_2<*>, keywordState: StateHolder, private val onSelect: (Any?) -> Any?, private val onRefresh: () -> Any?,
    context: Context, listHolder: ListStateHolder, scope: CoroutineScope, listState: b0.c0_2, pending: v0.d1_2,
    filterKeyword: StateHolder, secondText: v0.y0_2<*>, private val onFirstAction: () -> Any?, private val onSecondAction: () -> Any?,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Row {
            if (filterOn.value == true) IconButton(onClick = { onSelect("") }) { Icon(Icons.Filled.Search, "Search") }
            else IconButton(onClick = { flip(filterOn) }) { Icon(Icons.Filled.Search, stringResource(R.string.filter)) }
            IconButton(onClick = { onRefresh() }) { Icon(Icons.Filled.Refresh, stringResource(R.string.refresh)) }
            TextButton(onClick = { onFirstAction() }) { Text("Compare") }
            TextButton(onClick = { onSecondAction() }) { Text(stringResource(R.string.file_history)) }
        }
    }
}

/** A tap on the commit history's title: opens or closes what [selected] shows. */
class ClickLambda(private val selected: v0.y0_2<*>, list: ListStateHolder, items: ListStateHolder, context: Context, kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        flip(selected)
        return db.c0_2.a
    }
}

/** The commit history title's double tap (combinedClickable's onDoubleClick slot): runs [onAction] on the page's scope. */
class LongClickLambda(private val scope: CoroutineScope, private val onAction: () -> Any?, onBack: () -> Any?, kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        scope.launch(block = app.callbacks.ScopeLambda(sb.a_2 { onAction() }, null, 0) as suspend CoroutineScope.() -> Unit)
        return db.c0_2.a
    }
}

/** Whether a commit (index, entry) matches the filter [keyword]. */
class PredicateLambda(private val keyword: String, kind: Int, flags: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, item: Any?): Any? = CommitListHelper.matches(item, keyword)
}

/** One commit row (index, entry): its short id, message and author; a tap opens it ([opened], [commit], [menuOpen]) and closes the reset and other dialogs. */
class ItemContentLambda(
    private val opened: v0.y0_2<*>, private val commit: StateHolder, private val menuOpen: v0.y0_2<*>, context: Context,
    private val resetShown: v0.y0_2<*>, private val dialog: v0.y0_2<*>, kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?, item: Any?, composer: Any?, changed: Any?) {
        val c = item as ChangeList
        val open = {
            (opened as v0.y0_2<Any?>).value = c
            commit.value = c
            (menuOpen as v0.y0_2<Any?>).value = true
            (resetShown as v0.y0_2<Any?>).value = false
            (dialog as v0.y0_2<Any?>).value = null
        }
        Row(Modifier.clickable(onClick = open)) {
            Text(c.shortOidStr)
            Text(c.shortMsg, Modifier.clickable(onClick = open))
            Text(c.authorUsername)
        }
    }
}

/** A commit tapped: toggled in the selection while selecting ([onSelect]), else opened ([onOpen]). */
class ItemCallbackLambda(
    private val selecting: v0.y0_2<*>, private val onOpen: (Any?) -> Any?, private val onSelect: (Any?) -> Any?, kind: Int,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = if (selecting.value == true) onSelect(item) else onOpen(item)
}

/** The commit history filter bar's options: one checkbox for each state. */
fun ContentLambda(a: v0.y0_2<*>, b: v0.y0_2<*>, c: v0.y0_2<*>, d: v0.y0_2<*>, e: v0.y0_2<*>, kind: Int): (Any?, Any?) -> Unit = { _, _ ->
    Row { for (s in listOf(a, b, c, d, e)) Checkbox(checked = s.value == true, onCheckedChange = { flip(s) }) }
}

/** A long press on a commit (index, entry): selecting starts with it in [selected]. */
fun ContentLambda(
    selecting: v0.y0_2<*>, selected: ListStateHolder, list: ListStateHolder, onOpen: (Any?) -> Any?, onLongPress: (Any?) -> Any?, kind: Int,
): (Any?, Any?) -> Any? = { _, item ->
    @Suppress("UNCHECKED_CAST")
    (selecting as v0.y0_2<Any?>).value = true
    if (item !in selected.list()) selected.list().add(item)
    db.c0_2.a
}
