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

    /** A switch showing [checked]; the row around it does the toggling. */
    @JvmStatic
    fun SwitchToggle(checked: Boolean) {
        Switch(checked = checked, onCheckedChange = null)
    }
}
