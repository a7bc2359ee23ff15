package git.sync

import app.pagecache.EditorState
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps the open editors by file path and writes them back to their files. The handles are
 * guarded by [lock]; an editor's own lock is tried [retries] times, [retryDelayMillis] apart,
 * so a busy editor fails the step instead of blocking it.
 */
class SyncController(private val retries: Int = 3, private val retryDelayMillis: Long = 50) {
    private val lock = Mutex()
    private val handles = LinkedHashMap<String, EditorState>()
    private var current: EditorState? = null

    private suspend fun <T> withEditor(handle: EditorState, block: (EditorState) -> T): T {
        val otherLock = handle.mutex
        var attempt = 0
        while (!otherLock.tryLock()) {
            if (++attempt >= retries) throw IllegalStateException("editor busy: ${handle.filePath.value}")
            delay(retryDelayMillis)
        }
        try {
            return block(handle)
        } finally {
            otherLock.unlock()
        }
    }

    /** Keeps [handle] under its file path and makes it the current editor. */
    suspend fun apply(handle: EditorState) {
        lock.withLock {
            handles[handle.filePath.value] = handle
            current = handle
        }
    }

    /** The current editor's action stream once its lock is free, or null without an editor. */
    suspend fun acquireLock(): EditorState.ActionStream? = lock.withLock {
        val handle = current ?: return@withLock null
        withEditor(handle) { it.actionStream }
    }

    /** Writes [handle] to its file when it was edited, or always with [force]; whether it wrote. */
    suspend fun write(handle: EditorState, force: Boolean): Boolean = withEditor(handle) {
        val write = force || it.isContentEdited.value
        if (write) it.save()
        write
    }

    /** Lets go of the editor of [key], writing it first with [sync]; whether there was one. */
    suspend fun delete(key: String, sync: Boolean, force: Boolean): Boolean {
        val handle = lock.withLock {
            val found = handles[key] ?: return@withLock null
            if (sync) write(found, force)
            handles.remove(key)?.also { if (current === it) current = null }
        } ?: return false
        return true
    }

    /** The text of the editor of [key], or null when none is open. */
    suspend fun readKey(key: String): String? = lock.withLock {
        val handle = handles[key] ?: return@withLock null
        withEditor(handle) { it.lines.joinToString("\n") }
    }

    /** Writes every edited editor to its file; how many were written. */
    suspend fun flush(): Int = lock.withLock {
        handles.values.count { handle ->
            withEditor(handle) {
                val edited = it.isContentEdited.value
                if (edited) it.save()
                edited
            }
        }
    }

    /** Reads [handle]'s file again, dropping its edits, unless it was edited and not [force]; whether it did. */
    suspend fun reset(handle: EditorState, force: Boolean): Boolean = lock.withLock {
        withEditor(handle) {
            if (it.isContentEdited.value && !force) return@withEditor false
            it.loadFile(java.io.File(it.filePath.value), it.charset)
            true
        }
    }

    /** Writes every edited editor through its action stream, then lets go of them all; how many there were. */
    suspend fun clear(): Int = lock.withLock {
        val all = handles.values.toList()
        for (handle in all) {
            val file = handle.actionStream ?: continue
            file.run("clear") { if (it.isContentEdited.value) it.save() }
        }
        handles.clear()
        current = null
        all.size
    }

    /** Lets go of every editor without writing; how many there were. */
    suspend fun close(): Int = lock.withLock {
        val count = handles.size
        handles.clear()
        current = null
        count
    }
}
