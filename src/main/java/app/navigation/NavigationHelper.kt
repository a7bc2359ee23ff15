package app.navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.notify.DiffableItem
import kotlinx.coroutines.CoroutineScope

/** Pieces of the panels the pages open over a list. */
object NavigationHelper {
    /** The panel's row for [item]: its path, checked when [selected]. */
    @JvmStatic
    @Composable
    fun content(
        enabled: Boolean, listState: androidx.compose.foundation.lazy.LazyListState, scope: CoroutineScope, firstState: MutableState<*>,
        selected: Boolean, secondState: MutableState<*>, item: DiffableItem, composer: Composer, changed: Int,
    ) {
        Row {
            Checkbox(checked = selected, onCheckedChange = null, enabled = enabled)
            Text(item.relativePath)
        }
    }
}
