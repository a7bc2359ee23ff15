package app.lists

import android.content.Context
import androidx.compose.runtime.Composer

/** The search page's list: which items it shows. */
object ListItems {
    /** Multi-select applies while something is selected for an account. */
    @JvmStatic
    fun isMultiSelect(accountId: String, selected: Boolean): Boolean = selected && accountId.isNotEmpty()

    /**
     * The items to show: the selected ones ([selectedItems]) in multi-select, else all of [allItems];
     * while [keyword] is not blank only the items whose text contains it, ignoring case.
     */
    @JvmStatic
    fun buildItems(
        context: Context, keyword: String, state: Any?, isMulti: Boolean, accountId: String, filterState: Any?, sortState: Any?,
        queryState: Any?, onSelect: Function0<*>, onItem: Function2<*, *, *>, allItems: List<*>, selectedItems: List<*>,
        a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, composer: Composer, changed: Int, defaults: Int,
    ): List<Any?> {
        val source = if (isMulti) selectedItems else allItems
        return if (keyword.isBlank()) source.toList() else source.filter { it.toString().contains(keyword, ignoreCase = true) }
    }
}
