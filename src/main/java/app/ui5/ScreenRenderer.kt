package app.ui5

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The list pages that ListScreen and ScreenContent replay, in compiled form. */
object ScreenRenderer {
    /**
     * A titled list: tapping an item hands it to [onClick], a long press to [onLongClick]; back and
     * refresh run the two actions.
     */
    @JvmStatic
    fun screenContent(
        items: List<*>, onClick: sb.l_2?, onLongClick: sb.l_2?, onSelect: sb.l_2?, enabled: Boolean, onCopy: sb.l_2?, onDelete: sb.l_2?,
        onBack: sb.a_2?, onRefresh: sb.a_2?, title: String?, onOpen: sb.l_2?, composer: Composer, changed: Int, defaults: Int,
    ) {
        Column {
            Row {
                if (onBack != null) TextButton({ onBack.invoke() }) { Text("Back") }
                if (!title.isNullOrEmpty()) Text(title)
                if (onRefresh != null) TextButton({ onRefresh.invoke() }, enabled = enabled) { Text("Refresh") }
            }
            for (item in items) {
                Row(Modifier.combinedClickable(enabled = enabled, onLongClick = onLongClick?.let { { it.invoke(item); Unit } }) { onClick?.invoke(item) }) {
                    Text(item.toString())
                }
            }
        }
    }
    /**
     * A page about [source]: its name under [title], then four lists; tapping an item of a list marks it in [selected]
     * and hands it to that list's callback.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun listScreen(
        source: app.notify.FileEntry?, state: v0.y0_2<*>?, first: List<*>, second: List<*>, third: List<*>, fourth: List<*>, title: String?,
        enabled: Boolean, selected: v0.y0_2<*>?, onFirst: sb.l_2?, onSecond: sb.l_2?, onThird: sb.l_2?, onFourth: sb.l_2?, composer: Composer, changed: Int,
    ) {
        Column {
            if (!title.isNullOrEmpty()) Text(title)
            if (source != null) Text(source.displayName())
            for ((items, onClick) in listOf(first to onFirst, second to onSecond, third to onThird, fourth to onFourth)) {
                for (item in items) {
                    Row(Modifier.combinedClickable(enabled = enabled) {
                        (selected as v0.y0_2<Any?>?)?.value = item
                        onClick?.invoke(item)
                    }) { Text(item.toString()) }
                }
            }
        }
    }
}
