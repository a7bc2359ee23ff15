package app.util

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect

/** The commit history's filtering: on while filter mode has a keyword. */
object FilterUtil {
    @JvmStatic
    fun isEnabled(keyword: String, filterOn: Boolean): Boolean = filterOn && keyword.isNotEmpty()

    /** With the filter off all of [all]; with it on [filtered], refilled with [all]'s entries [matches] accepts (index, entry) when the keyword or [all] changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun filterItems(
        context: Context, searchText: String, savedState: v0.y0_2<*>, enabled: Boolean, keyword: String,
        useFirstText: v0.y0_2<*>, firstText: v0.y0_2<*>, secondText: v0.y0_2<*>, onRefresh: () -> Any?,
        matches: (Any?, Any?) -> Any?, all: List<*>, filtered: List<*>, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?,
        composer: Composer, changed: Int, changed1: Int,
    ): List<*> {
        if (!enabled) return all
        LaunchedEffect(keyword, all.toList()) {
            val matched = all.filterIndexed { i, item -> matches(i, item) == true }
            (filtered as MutableList<Any?>).run { clear(); addAll(matched) }
        }
        return filtered
    }
}
