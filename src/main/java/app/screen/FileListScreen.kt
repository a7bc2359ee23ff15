package app.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.pager.FileFilterState
import kotlinx.coroutines.CoroutineScope
import r8.RefList as FileTreeHolder

/** The files page's list. */
object FileListScreen {
    /**
     * The entries of [files] on [listState], one row each, marked "* " while [isSelected] holds
     * for it; tapping a row hands it to [onOpen] and makes it the [selectedIndex].
     */
    @JvmStatic
    fun content(
        files: FileTreeHolder, isSelected: sb.l_2, selectedIndex: v0.d1_2, state: v0.y0_2<Any?>, listState: b0.c0_2,
        scope: CoroutineScope, hasChanges: Boolean, pagerState: FileFilterState, showDialog: v0.y0_2<Any?>, onOpen: sb.l_2,
        composer: Composer, changed: Int,
    ) {
        val list = files.list().toList()
        LazyColumn(state = listState) {
            items(list) { item ->
                val mark = if (isSelected.invoke(item) == true) "* " else ""
                Text(mark + item.toString(), Modifier.clickable {
                    selectedIndex.intValue = list.indexOf(item)
                    onOpen.invoke(item)
                })
            }
        }
    }
}
