/*
 * Renders the commit list: each item becomes a Text row whose label CommitListHelper.commitText
 * builds, with click handlers closing over its index and item.
 */
package app.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import commits.CommitListHelper

/** The commit history's list: each commit a row; a tap hands it to onItemClick, a long press (index, entry) to onItemLongClick. */
object CommitListContent {
    @JvmStatic
    fun render(
        padding: z.w0_2, gridState: d0.x_2, items: List<*>, otherGridState: d0.x_2, entries: List<*>, filterOn: v0.y0_2<*>,
        secondFlag: v0.y0_2<*>, filterKeyword: r8.b_2<Any?>, useFirstText: v0.y0_2<*>, firstText: v0.y0_2<*>,
        secondText: v0.y0_2<*>, extraState: v0.y0_2<*>, onAction: () -> Any?, onItemClick: (Any?) -> Any?,
        onItemLongClick: (Any?, Any?) -> Any?, onLoadMore: (Any?) -> Any?, composer: Composer, changed: Int,
    ) {
        // Every item is composed at once in a scrolling Column rather than a lazy list, so a long
        // history builds all its rows up front.
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // i is the item's position in items, so the first row's long press sends (0, item).
            items.forEachIndexed { i, item ->
                Text(CommitListHelper.commitText(item), Modifier.then(androidx.compose.foundation.a_2.g(Modifier, true, { onItemLongClick(i, item) }, null, { onItemClick(item) }, 1)))
            }
        }
    }
}
