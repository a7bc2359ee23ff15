package screen

import core.FileType
import java.io.File

class FileInfo(@JvmField val path: String, @JvmField val type: FileType)

/** A file the editor has open. */
class EditorFile(@JvmField val fileInfo: FileInfo) {
    fun fileName(): String = File(fileInfo.path).name
}

/** Checks [file] every [interval] ms and calls [onChange] when its modified time moves. */
class FileListenerJob(
    private val state: components.FileChangeListenerState, private val file: EditorFile, private val interval: Long,
    private val name: String, private val onChange: () -> Any?, completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val f = File(file.fileInfo.path)
        var last = f.lastModified()
        while (true) {
            kotlinx.coroutines.delay(interval)
            val now = f.lastModified()
            if (now != last) {
                last = now
                onChange()
            }
        }
    }
}

enum class ChangeSource { HOME_CHANGELIST, INDEX, TREE_TO_TREE }
