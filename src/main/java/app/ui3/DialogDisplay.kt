package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Switch
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.catpuppyapp.puppygit.play.pro.R

/** Dialog rows and inputs in compiled form. */
object DialogDisplay {
    /** A dialog body: [content] in a column. */
    @JvmStatic
    fun show(content: d1.i_2, composer: Composer, changed: Int) {
        Column { content.invoke(composer, 0) }
    }

    /** While [visible], a button that scrolls both lists back to their first item. */
    @JvmStatic
    fun show(
        visible: Boolean, scope: kotlinx.coroutines.CoroutineScope, listState: androidx.compose.foundation.lazy.LazyListState,
        otherListState: androidx.compose.foundation.lazy.LazyListState, firstState: MutableState<*>, secondState: MutableState<*>,
        thirdState: MutableState<*>, composer: Composer, changed: Int,
    ) {
        if (visible) {
            TextButton(onClick = {
                listState.requestScrollToItem(0)
                otherListState.requestScrollToItem(0)
            }) { Text(LocalContext.current.getString(R.string.go)) }
        }
    }

    /** A dialog's title line. */
    @JvmStatic
    fun title(text: String, composer: Composer, changed: Int) {
        Text(text)
    }

    /** A list's load footer: [pageText] and [countText] over the load-more and load-all buttons (enabled as given). */
    @JvmStatic
    fun show(
        modifier: Any?, title: Any?, pageText: String, icon: Any?, loadMoreEnabled: Boolean, loadAllEnabled: Boolean,
        onLoadMore: sb.a_2, onDismiss: Any?, countText: String, onLoadAll: sb.a_2, composer: Composer, changed: Int, defaults: Int,
    ) {
        Column(modifier as? Modifier ?: Modifier) {
            if (pageText.isNotEmpty()) Text(pageText)
            Text(countText)
            Row {
                TextButton(onClick = { onLoadMore.invoke() }, enabled = loadMoreEnabled) { Text("Load more") }
                TextButton(onClick = { onLoadAll.invoke() }, enabled = loadAllEnabled) { Text("Load all") }
            }
        }
    }

    /** A dialog asking [label]; its OK button runs [onConfirm]. */
    @JvmStatic
    fun showDialog(label: String, onConfirm: sb.a_2?, composer: Composer, changed: Int) {
        val open = remember { mutableStateOf(true) }
        if (open.value) {
            AlertDialog(
                onDismissRequest = { open.value = false },
                confirmButton = { TextButton(onClick = { open.value = false; onConfirm?.invoke() }) { Text(LocalContext.current.getString(android.R.string.ok)) } },
                dismissButton = { TextButton(onClick = { open.value = false }) { Text(LocalContext.current.getString(R.string.cancel)) } },
                text = { Text(label) },
            )
        }
    }

    /** A dialog titled [title] saying [text]; closing it only hides it. The other arguments are its defaults. */
    @JvmStatic
    fun showDialog(title: String, text: String, icon: Any?, flagA: Boolean, flagB: Boolean, onDismiss: Any?, width: Float, modifier: Any?, composer: Composer, changed: Int, defaults: Int) {
        val open = remember { mutableStateOf(true) }
        if (open.value) {
            AlertDialog(
                onDismissRequest = { open.value = false },
                confirmButton = { TextButton(onClick = { open.value = false }) { Text(LocalContext.current.getString(R.string.close)) } },
                title = { Text(title) },
                text = { Text(text) },
            )
        }
    }

    /** [title] over [items], the one at [selected]'s index marked; tapping one selects it. */
    @JvmStatic
    fun showItems(items: List<*>, selected: v0.d1_2, title: String, composer: Composer, changed: Int, defaults: Int) {
        Column {
            Text(title)
            items.forEachIndexed { index, item ->
                Row(Modifier.clickable { selected.intValue = index }) {
                    RadioButton(selected = selected.intValue == index, onClick = { selected.intValue = index })
                    Text(item.toString())
                }
            }
        }
    }

    @JvmStatic
    fun showConfirmDialog(label: String, onConfirm: sb.a_2?, composer: Composer, changed: Int) = showDialog(label, onConfirm, composer, changed)

    /** The reset options: the three reset modes as a radio list over [modeState] (an index), for the commit in [commitState]. */
    @JvmStatic
    fun showDialog(modeState: MutableState<Any?>, commitState: MutableState<Any?>, composer: Composer, changed: Int) {
        val context = LocalContext.current
        Column {
            Text("${context.getString(R.string.reset)}: ${commitState.value ?: ""}")
            val labels = listOf(R.string.reset_head, R.string.reset_head_index, R.string.reset_head_index_worktree)
            labels.forEachIndexed { index, id ->
                Row(Modifier.clickable { modeState.value = index }) {
                    RadioButton(selected = modeState.value == index, onClick = { modeState.value = index })
                    Text(context.getString(id))
                }
            }
        }
    }

    /** A column of [content] with [padding], spaced by [arrangement] and aligned by [alignment]. */
    @JvmStatic
    fun showAligned(padding: z.w0_2, arrangement: z.h, alignment: h1.d_2, content: Any?, composer: Composer, changed: Int) {
        Column(Modifier.padding(padding), arrangement, alignment) { invokeComposable(content, this) }
    }

    /** A settings input row: [title] over [value]; tapping it (when enabled) runs [onClick] to edit the value. */
    @JvmStatic
    fun displayInput(
        settings: app.settings.AppSettings?, title: String, value: String?, modifier: h1.r_2?, width: Float, enabled: Boolean, color: Long,
        onClick: Function0<*>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val base: Modifier = modifier ?: Modifier
        Column(if (onClick != null) base.clickable(enabled = enabled) { onClick.invoke() } else base) {
            Text(title)
            if (!value.isNullOrEmpty()) Text(value)
        }
    }

    /**
     * A diff line's detail row: [label], the text (else [line]'s) and [subtitle], the [items] as rows
     * that hand their item to [onSelect], [content] while [expanded], and OK/cancel buttons running
     * [onConfirm] and [onDismiss].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun displayDetails(
        text: String?, value: Int, line: app.notify.DiffLine?, position: Int, items: List<*>?, subtitle: String?, expanded: Boolean,
        clipboard: h2.r1_2?, onSelect: Function1<*, *>?, onDismiss: Function0<*>?, label: String?, showHeader: Boolean, showFooter: Boolean,
        startTime: Long, endTime: Long, onConfirm: Function0<*>?, onChange: Function1<*, *>?, editable: Boolean, extras: Map<*, *>?,
        selected: Boolean, pinned: Boolean, settings: app.settings.RemoteSource?, navController: app.nav.NavControllerHolder?,
        context: android.content.Context?, timestamp: Long, file: app.notify.FileItem?, header: sb.r_2?, content: Function2<*, *, *>?,
        footer: sb.r_2?, composer: Composer, changed: Int, defaults: Int,
    ) {
        Column {
            if (!label.isNullOrEmpty()) Text(label)
            val shown = text ?: line?.content
            if (!shown.isNullOrEmpty()) Text(shown)
            if (!subtitle.isNullOrEmpty()) Text(subtitle)
            items?.forEach { item ->
                Row(Modifier.clickable { (onSelect as Function1<Any?, Any?>?)?.invoke(item) }) { Text(item.toString()) }
            }
            if (expanded && content != null) invokeComposable(content)
            Row {
                if (onConfirm != null) TextButton(onClick = { onConfirm.invoke() }) { Text(LocalContext.current.getString(android.R.string.ok)) }
                if (onDismiss != null) TextButton(onClick = { onDismiss.invoke() }) { Text(LocalContext.current.getString(R.string.cancel)) }
            }
        }
    }

    /**
     * The credential link dialog for the remotes of [repo]: [title], the credential held in [item], and fetch and push
     * switches; its OK button (ComposeSwitchLambda kind 0, enabled while a switch is on) links the credential through
     * LaunchOnFlags, and cancel runs [onDismiss].
     */
    @JvmStatic
    fun displaySyncOptions(
        item: app.state.CommitRef<*>?, checked: Boolean, active: Boolean, title: String?, repo: app.sync.SyncRepo?, onFinish: Function0<*>?,
        onResult: Function2<*, *, *>?, onCancel: Function0<*>?, onDismiss: Function0<*>?, composer: Composer, changed: Int,
    ) {
        val fetch = remember { v0.x_2.n(false) }
        val push = remember { v0.x_2.n(false) }
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = { onDismiss?.invoke() },
            confirmButton = { ComposeSwitchLambda(fetch, push, repo, item, checked, active, onFinish, onResult, onCancel).invoke(composer, 0) },
            dismissButton = { TextButton(onClick = { onDismiss?.invoke() }) { Text(context.getString(R.string.cancel)) } },
            title = { Text(title ?: "") },
            text = {
                Column {
                    Text(item?.value?.let { (it as? k6.CredentialEntity)?.name ?: it.toString() } ?: "")
                    for ((state, label) in listOf(fetch to R.string.fetch, push to R.string.push)) Row {
                        Switch(checked = state.value, onCheckedChange = { state.value = it })
                        Text(context.getString(label))
                    }
                }
            },
        )
    }

    /** A switch showing [checked]; the row around it does the toggling. */
    @JvmStatic
    fun SwitchToggle(checked: Boolean) {
        Switch(checked = checked, onCheckedChange = null)
    }
}
