package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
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

    /** The load footer, as [app.ui3.DialogDisplay.show] draws it. */
    @JvmStatic
    fun loadMoreFooter(
        modifier: Any?, title: Any?, pageText: String, icon: Any?, loadMoreEnabled: Boolean, loadAllEnabled: Boolean,
        onLoadMore: sb.a_2, onDismiss: sb.a_2, countText: String, onLoadAll: sb.a_2, composer: Composer, changed: Int, defaults: Int,
    ) = app.ui3.DialogDisplay.show(modifier, title, pageText, icon, loadMoreEnabled, loadAllEnabled, onLoadMore, onDismiss, countText, onLoadAll, composer, changed, defaults)
}
