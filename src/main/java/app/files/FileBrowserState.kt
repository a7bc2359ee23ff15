package app.files

import java.io.File

/** A folder being browsed: its path, its list's scroll state and the file selected in it. */
class FileBrowserState(path: String) {
    @JvmField var canonicalPath: String = File(path).canonicalPath
    @JvmField val listState = b0.c0_2()
    private var selection: File? = null

    fun getListState(): b0.c0_2 = listState

    fun loadSelection(): File? = selection

    /** Selects the file at [path]; false when there is none. */
    fun select(path: String): Boolean {
        val file = File(path)
        if (!file.exists()) {
            return false
        }
        selection = file
        return true
    }
}
