package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** The list pages' shared pieces, in compiled form (composer and flags last). */
object CommonWidgets {
    /** A spinner beside [text]. */
    @JvmStatic
    fun showLoading(text: String, composer: Composer, changed: Int) = app.ui2.showLoading(text, null, composer, changed)

    /** [list] in a lazy column on [state]: one [itemContent] (index, item) per entry, then the [footer]. */
    @JvmStatic
    fun lazyList(
        modifier: Any?, contentPadding: PaddingValues, list: List<*>, state: LazyListState, reverseLayout: Boolean,
        userScrollEnabled: Boolean, arrangement: Any?, alignment: Any?, itemContent: d1.i_2, header: Any?, footer: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        LazyColumn(modifier as? Modifier ?: Modifier, state = state, contentPadding = contentPadding) {
            itemsIndexed(list) { index, item -> itemContent.invoke(index, item, v0.q_2.current(), 0) }
            if (footer != null) item { invokeComposable(footer) }
        }
    }

    /** The page and count lines over the load-more and load-all buttons. */
    @JvmStatic
    fun loadMoreFooter(
        modifier: Any?, title: Any?, pageText: String, icon: Any?, loadMoreEnabled: Boolean, loadAllEnabled: Boolean,
        onLoadMore: sb.a_2, onDismiss: sb.a_2, countText: String, onLoadAll: sb.a_2, composer: Composer, changed: Int, defaults: Int,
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
}
