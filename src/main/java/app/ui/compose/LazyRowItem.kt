package app.ui.compose

import android.content.Context
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import f7.j3_2 as ItemDecorator
import fn.OneArgFunction
import git.sync.RepoEntry
import r8.Ref as CommitRef
import sb.a_2 as Thunk

/** One row of a file list: the entry's name ("[x] " before it while [headerContent] says it is selected, "/" after a folder) over its size and date, then [trailingItemContent]; a click hands the entry to [onClick], a long press to [itemContent]. */
class LazyRowItem(
    val index: Int,
    val entry: RepoEntry,
    val repoListener: Thunk,
    val directoryStack: CommitRef,
    val entryDecorator: ItemDecorator,
    val onClick: OneArgFunction,
    val isEnabled: Boolean,
    val itemContent: OneArgFunction,
    val headerContent: OneArgFunction,
    val footerContent: OneArgFunction,
    val emptyContent: OneArgFunction,
    val placeholderContent: OneArgFunction,
    val context: Context,
    val trailingItemContent: OneArgFunction,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Column {
            Text((if (headerContent.invoke(entry) == true) "[x] " else "") + entry.name + (if (entry.isDirectory) "/" else ""),
                Modifier.combinedClickable(enabled = isEnabled, onLongClick = { itemContent.invoke(entry) }) { onClick.invoke(entry) })
            Text(if (entry.isFile) "${entry.sizeText}  ${entry.modifiedDate}" else entry.modifiedDate)
            trailingItemContent.invoke(entry)
        }
        return Unit
    }
}
