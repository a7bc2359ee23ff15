/*
 * Fills a LazyRowScope from the list that stateSource currently holds, after running that list
 * through f1.s_2.e and reading its c field. Each item wraps a LazyRowItem in d1.i_2 with true and
 * a fixed number. The LazyRowItem gets the entry, its position, and every constructor value of
 * this class except stateSource, forwarded unchanged.
 */
package app.ui.compose

import android.content.Context
import app.editor.tasks.LazyRowScope
import r8.Ref as CommitRef
import r8.RefList as FileTreeHolder
import fn.OneArgFunction
import f7.j3_2 as ItemDecorator
import sb.a_2 as Thunk
import git.sync.RepoEntry

class LazyRowItems(
    val stateSource: FileTreeHolder,
    val callback: Thunk,
    val scrollState: CommitRef,
    val itemDecorator: ItemDecorator,
    val onSelect: OneArgFunction,
    val enabled: Boolean,
    val itemContent: OneArgFunction,
    val headerContent: OneArgFunction,
    val footerContent: OneArgFunction,
    val emptyContent: OneArgFunction,
    val placeholderContent: OneArgFunction,
    val context: Context,
    val trailingContent: OneArgFunction
) : OneArgFunction {

    // Adds one row item for every non-null entry of the current list.
    override fun invoke(arg1: Any?): Any? {
        // The argument must be a LazyRowScope; anything else fails the cast.
        val scope = arg1 as LazyRowScope
        val tree = stateSource.list()
        val entries = f1.s_2.e(tree).c
        for (i in entries.indices) {
            // Using getOrNull with continue skips null slots without renumbering, so items keep
            // their original positions: entries [a, null, b] give items with index 0 and 2. A
            // non-null element that is not a RepoEntry fails the cast.
            val entry = entries.getOrNull(i) as RepoEntry? ?: continue
            scope.item(
                content = d1.i_2(
                    LazyRowItem(
                        index = i,
                        entry = entry,
                        repoListener = callback,
                        directoryStack = scrollState,
                        entryDecorator = itemDecorator,
                        onClick = onSelect,
                        isEnabled = enabled,
                        itemContent = itemContent,
                        headerContent = headerContent,
                        footerContent = footerContent,
                        emptyContent = emptyContent,
                        placeholderContent = placeholderContent,
                        context = context,
                        trailingItemContent = trailingContent
                    ),
                    true,
                    1456123833
                )
            )
        }
        return Unit
    }
}
