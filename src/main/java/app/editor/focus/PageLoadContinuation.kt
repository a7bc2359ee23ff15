package app.editor.focus

import app.pagecache.PageStore
import r8.b_2 as FlagHolder
/**
 * Loads pages for the current page count, using the store's own page list.
 */
suspend fun PageStore.loadCurrentPages(pageCount: FlagHolder<Int>, isLoading: Boolean) {
    // pageCount.value is read once, when this call starts; later changes are not seen.
    loadPages(pageCount.value, pageList, isLoading)
}
