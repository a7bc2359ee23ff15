package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.invokeComposable

/**
 * A list's rows as its LazyColumn content, by kind: kind 3 (the one its callers show) makes
 * [count] rows, each drawn by [itemContent] with its index; other kinds one row of [itemContent].
 */
class HunkSeparatorItem(@JvmField val count: Int, @JvmField val kind: Int, @JvmField val itemContent: Any?) : sb.l_2 {
    /** The diff list's form (kind -1, no content of its own): the file at [index] of [items], which its line rows are handed. */
    constructor(items: Any?, index: Int) : this(index, -1, items)

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        when (kind) {
            3 -> scope.items(count) { index -> invokeComposable(itemContent, index) }
            -1 -> Unit
            else -> scope.item { invokeComposable(itemContent) }
        }
        return Unit
    }
}
