package commits

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import app.notify.ChangeList

/** The file history list's filtering. */
object CommitListHelper {
    /** The text a history entry is matched and shown by. */
    @JvmStatic
    fun commitText(item: Any?): String =
        if (item is ChangeList) item.shortOidStr + " " + item.msg + " " + item.authorUsername else item.toString()

    /** As the log's walk keeps a commit: by its full id, message, author's name or email. */
    @JvmStatic
    fun matches(item: Any?, keyword: String): Boolean = keyword.isBlank() ||
        (if (item is ChangeList) listOf(item.oidStr, item.msg, item.authorUsername, item.authorEmail) else listOf(commitText(item))).any { it.contains(keyword, ignoreCase = true) }

    /** A filter is on while there is filter text, or while [selectedOnly] is set. */
    @JvmStatic
    fun shouldFilter(filterText: String, selectedOnly: Boolean): Boolean = filterText.isNotEmpty() || selectedOnly

    /**
     * The entries to show: with the filter off all of [allCommits]; with it on, [filteredCommits],
     * which [loadTask] refills whenever the filter text changes.
     */
    @JvmStatic
    fun filteredList(
        context: Context, keyword: String, savedState: v0.y0_2<Any?>, filterMode: Boolean, filterText: String,
        selectedCommit: v0.y0_2<Any?>, loading: v0.y0_2<Any?>, selectedFile: v0.y0_2<Any?>, onRefresh: sb.a_2,
        matcher: sb.p_2, allCommits: List<Any?>, filteredCommits: List<Any?>, pagerState: v0.d1_2, branches: List<Any?>,
        loadTask: sb.l_2, header: Any?, footer: Any?, composer: Composer, changed: Int, changed1: Int,
    ): List<Any?> {
        if (!filterMode) return allCommits
        LaunchedEffect(filterText) { loadTask.invoke(null) }
        return filteredCommits
    }

    /** How many entries the list holds, as the footer shows it. */
    @JvmStatic
    fun loadedCountText(count: Int, filterMode: Boolean, context: Context): String = app.util2.TextUtils.countLabel(count, filterMode, context)
}
