package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** The edited list's row views. */
object ItemViews {
    /** Row [index]: the item's text; tapping it runs [onClick]. */
    @JvmStatic
    fun rowItem(
        title: String, filePath: Any?, listSaveable: Any?, index: Int, content: Any?, item: Any?, onClick: Function0<Any?>,
        composer: Composer, changed: Int,
    ) {
        Row(Modifier.clickable { onClick() }) { Text(item.toString()) }
    }

    /** Entry row [index]: the entry; tapping it selects it and hands it to [onClick], a long tap hands it to [onAction]. */
    @JvmStatic
    fun entryItem(
        state: MutableState<Any?>, listSaveable: r8.a_2<Any?>, selectedIndex: MutableIntState, index: Int, entry: dto.EntryDto,
        otherIndex: MutableIntState, otherState: MutableState<Any?>, flag: Boolean, onClick: Function1<Any?, Any?>,
        onAction: Function1<Any?, Any?>, composer: Composer, changed: Int,
    ) {
        Row(Modifier.combinedClickable(onLongClick = { onAction(entry) }) { selectedIndex.intValue = index; onClick(entry) }) { Text(entry.toString()) }
    }

    /** A record row: tapping it opens the record, a long tap hands it to [onUpdate]. */
    @JvmStatic
    fun recordItem(
        record: dto.RecordDto, state: MutableState<Any?>, flag: Boolean, action: Function1<Any?, Any?>, firstAction: Function1<Any?, Any?>,
        onOpen: Function1<Any?, Any?>, onUpdate: Function1<Any?, Any?>, composer: Composer, changed: Int,
    ) {
        Row(Modifier.combinedClickable(onLongClick = { onUpdate(record) }) { onOpen(record) }) { Text(record.toString()) }
    }
}
