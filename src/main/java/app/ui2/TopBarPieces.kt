package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.data.RepoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import widgets.TitleWidgets
import java.io.File
import r8.RefList as ListStateHolder
import r8.Ref as StateHolder

/** A slot showing a text, as the commit page's title names it. */
typealias TextContent = TextContentLambda

/**
 * A list page's top bar title: the filter field while filtering, else the repo's name over the
 * path (its last part when [shortName] holds); tapping the title scrolls the list to its top.
 */
class TopBarTitle(
    private val isFilterMode: v0.y0_2<Any?>, private val filterKeyword: StateHolder, private val filterFocused: v0.y0_2<Any?>,
    private val repoHolder: StateHolder, private val scope: CoroutineScope, private val listState: b0.c0_2,
    private val pathState: v0.y0_2<Any?>, private val shortName: v0.y0_2<Any?>, private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        if (isFilterMode.value == true) {
            TitleWidgets.filterModeTitle(filterKeyword, filterFocused.value == true, null, false, false, null, null, false, null, null, composer as v0.q_2, 0, 1020)
            return
        }
        Column(Modifier.clickable { scope.launch { listState.scrollToItem(0) } }) {
            Text((repoHolder.value as? RepoEntity)?.repoName.orEmpty())
            val path = pathState.value?.toString().orEmpty()
            if (path.isNotEmpty()) Text(if (shortName.value == true) File(path).name else path)
        }
    }
}

/** The top bar's navigation icon: while filtering a close that ends the filter, else back. */
class TopBarNavigationIcon(
    private val isFilterMode: v0.y0_2<Any?>, private val onBack: sb.a_2, private val onClose: sb.a_2, private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        if (isFilterMode.value == true) {
            IconButton(onClick = { isFilterMode.value = false; onClose.invoke() }) { Icon(Icons.Filled.Close, null) }
        } else {
            IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        }
    }
}

/**
 * The top bar's actions: filter (when not filtering) and details; then, with states, a more
 * button opening the menu state, or, with callbacks, a refresh running the first.
 */
class TopBarActions(
    private val isFilterMode: v0.y0_2<Any?>, private val filterKeyword: StateHolder, private val detailState: v0.y0_2<Any?>,
    private val first: Any?, private val second: Any?,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Row {
            if (isFilterMode.value != true) IconButton(onClick = { isFilterMode.value = true }) { Icon(Icons.Filled.Search, null) }
            IconButton(onClick = { detailState.value = detailState.value != true }) { Icon(Icons.Filled.Info, null) }
            val action = first
            if (action is sb.a_2) {
                IconButton(onClick = { action.invoke() }) { Icon(Icons.Filled.Refresh, null) }
            } else if (action is v0.y0_2<*>) {
                @Suppress("UNCHECKED_CAST")
                IconButton(onClick = { (action as v0.y0_2<Any?>).value = true }) { Icon(Icons.Filled.MoreVert, null) }
            }
        }
    }
}

/** The top bar's actions with a menu: filter (when not filtering), details and a more button opening the menu state. */
class TopBarMenuActions(
    private val isFilterMode: v0.y0_2<Any?>, private val filterKeyword: StateHolder, private val detailState: v0.y0_2<Any?>,
    private val onMenu: sb.p_2, private val repoHolder: StateHolder, private val menuState: v0.y0_2<Any?>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Row {
            if (isFilterMode.value != true) IconButton(onClick = { isFilterMode.value = true }) { Icon(Icons.Filled.Search, null) }
            IconButton(onClick = { detailState.value = detailState.value != true }) { Icon(Icons.Filled.Info, null) }
            IconButton(onClick = { menuState.value = true }) { Icon(Icons.Filled.MoreVert, null) }
        }
    }
}

/** Closes what the state shows (kind 16: the commit page's details). */
class StateCallbacks(private val state: v0.y0_2<Any?>, private val kind: Int) : sb.a_2 {
    override fun invoke(): Any? {
        state.value = false
        return db.c0_2.a
    }
}

/** The details arrow: shows whether the state's details are open. */
class StateIconContent(private val state: v0.y0_2<Any?>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        Icon(Icons.Filled.ArrowDropDown, if (state.value == true) "open" else "closed")
    }
}

/** Puts the value handed to it into the state. */
class StateValueSetter(private val state: v0.y0_2<Any?>, private val kind: Int) : sb.l_2 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return db.c0_2.a
    }
}

/** A commit page's detail entry picked: the details close, the entry is marked selected and handed to [onItem]. */
class DetailItemCallback(
    private val detail: v0.y0_2<Any?>, private val repoHolder: StateHolder, private val path: v0.y0_2<Any?>,
    private val option: v0.y0_2<Any?>, private val selected: ListStateHolder, private val onItem: sb.l_2,
) : sb.l_2 {
    override fun invoke(item: Any?): Any? {
        detail.value = false
        selected.list().run { clear(); add(item) }
        return onItem.invoke(item)
    }
}

/** Kind 1: opens or closes the commit's details, only for a real commit id. */
class ToggleCallbacks(private val kind: Int, private val detail: v0.y0_2<Any?>, private val validHash: Boolean) : sb.a_2 {
    override fun invoke(): Any? {
        if (validHash) detail.value = detail.value != true
        return db.c0_2.a
    }
}
