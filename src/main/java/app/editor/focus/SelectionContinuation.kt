package app.editor.focus

import app.pagecache.DocumentLines
import app.pagecache.PageStore
import r8.b_2 as FlagHolder
/**
 * Selects the item at [index] within [userSelection], starting from the current start index.
 */
suspend fun PageStore.selectAt(index: Int?, userSelection: DocumentLines, startIndex: FlagHolder<Int>, isDrawerOpen: Boolean) {
    // A null index throws here, before selectItem runs; nothing here catches it.
    selectItem(index!!, userSelection, startIndex.value, isDrawerOpen)
}
