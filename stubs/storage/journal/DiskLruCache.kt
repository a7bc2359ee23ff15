// Stands in for the image loader's disk LRU cache (journal, two files per entry) on okio.
package storage.journal

import app.cache.CacheEditor
import okio.Path
import fs.FileStore
import imaging.DiskCache
import java.io.File
import java.io.Closeable
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.buffer

/**
 * A disk cache of two files per key, recorded in a journal: DIRTY when an edit starts, CLEAN with
 * the file lengths when it commits, REMOVE when it is dropped and READ when an entry is read.
 */
class DiskLruCache(
    @JvmField val maxSize: Long,
    @JvmField val fileSystem: FileStore,
    @JvmField val directory: Path,
    dispatcher: CoroutineDispatcher
) : Closeable, DiskCache {
    @JvmField val journalFile: Path = directory.resolve(JOURNAL_FILE)
    private val journalFileTmp = directory.resolve(JOURNAL_FILE_TMP)
    @JvmField val lruEntries = LinkedHashMap<String, Entry>(0, 0.75f, true)
    private val cleanupScope = CoroutineScope(SupervisorJob() + dispatcher)
    private var size = 0L
    private var operationsSinceRewrite = 0
    private var journalWriter: BufferedSink? = null
    private var initialized = false

    /** Set when the journal could not be written. */
    @JvmField var closed = false

    @Synchronized
    fun initialize() {
        if (initialized) return
        fileSystem.delete(journalFileTmp)
        if (fileSystem.exists(journalFile)) {
            try {
                readJournal()
                processJournal()
                journalWriter = fileSystem.appendingSink(journalFile).buffer()
                initialized = true
                return
            } catch (_: IOException) {
            }
            delete()
        }
        fileSystem.createDirectories(directory)
        writeJournal()
        initialized = true
    }

    private fun readJournal() {
        fileSystem.source(journalFile).buffer().use { source ->
            val header = listOf(source.readUtf8LineStrict(), source.readUtf8LineStrict(),
                source.readUtf8LineStrict(), source.readUtf8LineStrict(), source.readUtf8LineStrict())
            if (header != listOf(MAGIC, VERSION, APP_VERSION.toString(), VALUE_COUNT.toString(), "")) {
                throw IOException("unexpected journal header: $header")
            }
            var lineCount = 0
            while (true) {
                val line = source.readUtf8Line() ?: break
                readJournalLine(line)
                lineCount++
            }
            operationsSinceRewrite = lineCount - lruEntries.size
        }
    }

    private fun readJournalLine(line: String) {
        val parts = line.split(' ')
        if (parts.size < 2) throw IOException("unexpected journal line: $line")
        val key = parts[1]
        if (parts[0] == REMOVE && parts.size == 2) {
            lruEntries.remove(key)
            return
        }
        val entry = lruEntries.getOrPut(key) { Entry(this, key) }
        when {
            parts[0] == CLEAN && parts.size == 2 + VALUE_COUNT -> {
                entry.readable = true
                entry.currentEditor = null
                // A length that is not a number throws NumberFormatException here, which
                // initialize does not catch, so the journal is not discarded; Coil's cache reports
                // such a line as an IOException and starts over with a fresh journal.
                for (i in 0 until VALUE_COUNT) entry.lengths[i] = parts[2 + i].toLong()
            }
            parts[0] == DIRTY && parts.size == 2 -> entry.currentEditor = CacheEditor(this, entry)
            parts[0] == READ && parts.size == 2 -> Unit
            else -> throw IOException("unexpected journal line: $line")
        }
    }

    /** Drops entries left in an edit and counts the size of the rest. */
    private fun processJournal() {
        size = 0L
        val i = lruEntries.values.iterator()
        while (i.hasNext()) {
            val entry = i.next()
            if (entry.currentEditor == null) {
                size += entry.lengths.sum()
            } else {
                entry.currentEditor = null
                for (j in 0 until VALUE_COUNT) {
                    fileSystem.delete(entry.cleanFiles[j] as Path)
                    fileSystem.delete(entry.dirtyFiles[j] as Path)
                }
                i.remove()
            }
        }
    }

    /** Writes a journal of the current entries, replacing the old one. */
    @Synchronized
    private fun writeJournal() {
        journalWriter?.close()
        fileSystem.sink(journalFileTmp).buffer().use { sink ->
            sink.writeUtf8(MAGIC).writeByte('\n'.code)
            sink.writeUtf8(VERSION).writeByte('\n'.code)
            sink.writeDecimalLong(APP_VERSION.toLong()).writeByte('\n'.code)
            sink.writeDecimalLong(VALUE_COUNT.toLong()).writeByte('\n'.code)
            sink.writeByte('\n'.code)
            for (entry in lruEntries.values) {
                if (entry.currentEditor != null) {
                    sink.writeUtf8(DIRTY).writeByte(' '.code).writeUtf8(entry.key).writeByte('\n'.code)
                } else {
                    sink.writeUtf8(CLEAN).writeByte(' '.code).writeUtf8(entry.key)
                    for (length in entry.lengths) sink.writeByte(' '.code).writeDecimalLong(length)
                    sink.writeByte('\n'.code)
                }
            }
        }
        fileSystem.atomicMove(journalFileTmp, journalFile)
        journalWriter = fileSystem.appendingSink(journalFile).buffer()
        operationsSinceRewrite = 0
        closed = false
    }

    private fun journalLine(tag: String, key: String, lengths: LongArray? = null) {
        val writer = journalWriter ?: return
        try {
            writer.writeUtf8(tag).writeByte(' '.code).writeUtf8(key)
            lengths?.forEach { writer.writeByte(' '.code).writeDecimalLong(it) }
            writer.writeByte('\n'.code)
            writer.flush()
        } catch (_: IOException) {
            closed = true
        }
    }

    /** A snapshot of the entry, or null when it is missing or can't be read. */
    @Synchronized
    operator fun get(key: String): Snapshot? {
        // Keys are not checked in this stub; Coil's cache rejects any key that is not 1 to 120
        // characters of a-z, 0-9, _ or -. Here a key with a space reads back from the journal as
        // extra fields.
        initialize()
        val snapshot = lruEntries[key]?.newSnapshot() ?: return null
        operationsSinceRewrite++
        journalLine(READ, key)
        if (journalRewriteRequired()) launchCleanup()
        return snapshot
    }

    /** An editor for the entry, or null when another edit or a reader is in the way. */
    @Synchronized
    fun edit(key: String): CacheEditor? {
        initialize()
        var entry = lruEntries[key]
        if (entry?.currentEditor != null) return null
        if (entry != null && entry.readerCount != 0) return null
        journalLine(DIRTY, key)
        // Coil's cache also returns null after a failed trim or journal rewrite and launches
        // cleanup; this stub refuses an edit only when a journal line could not be written.
        if (closed) return null
        if (entry == null) {
            entry = Entry(this, key)
            lruEntries[key] = entry
        }
        val editor = CacheEditor(this, entry)
        entry.currentEditor = editor
        return editor
    }

    @Synchronized
    fun remove(key: String): Boolean {
        initialize()
        val entry = lruEntries[key] ?: return false
        return removeEntry(entry)
    }

    /** Removes the entry; one with readers is only marked and removed when the last one closes. */
    @Synchronized
    fun removeEntry(entry: Entry): Boolean {
        if (entry.readerCount > 0) {
            journalLine(DIRTY, entry.key)
        }
        if (entry.readerCount > 0 || entry.currentEditor != null) {
            entry.pendingRemoval = true
            return true
        }
        for (i in 0 until VALUE_COUNT) {
            fileSystem.delete(entry.cleanFiles[i] as Path)
            size -= entry.lengths[i]
            entry.lengths[i] = 0
        }
        operationsSinceRewrite++
        journalLine(REMOVE, entry.key)
        lruEntries.remove(entry.key)
        if (journalRewriteRequired()) launchCleanup()
        return true
    }

    override fun file(key: String): File? {
        val snapshot = get(key) ?: return null
        snapshot.use { return (it.entry.cleanFiles[0] as Path).toFile() }
    }

    override fun store(key: String, data: ByteArray): File? {
        val editor = edit(key) ?: return null
        try {
            fileSystem.sink(editor.openSource(0)!!).buffer().use { it.write(data) }
            editor.commit(true)
        } catch (e: IOException) {
            if (!editor.closed) editor.commit(false)
            return null
        }
        return file(key)
    }

    @Synchronized
    fun size(): Long {
        initialize()
        return size
    }

    private fun journalRewriteRequired() = operationsSinceRewrite >= 2000

    @Synchronized
    private fun trimToSize() {
        while (size > maxSize) {
            val toEvict = lruEntries.values.firstOrNull { !it.pendingRemoval } ?: return
            removeEntry(toEvict)
        }
    }

    private fun launchCleanup() {
        cleanupScope.launch {
            synchronized(this@DiskLruCache) {
                if (!initialized) return@launch
                try {
                    trimToSize()
                    if (journalRewriteRequired()) writeJournal()
                } catch (_: IOException) {
                    closed = true
                }
            }
        }
    }

    @Synchronized
    override fun close() {
        for (entry in lruEntries.values.toTypedArray()) {
            entry.currentEditor?.let { if (entry.currentEditor == it) completeEdit(this, it, false) }
        }
        trimToSize()
        journalWriter?.close()
        journalWriter = null
        // Clearing this flag lets the next get, edit, remove or size call run initialize and
        // reopen the cache in this stub, unlike Coil, whose closed cache throws on later reads and
        // edits.
        initialized = false
    }

    /** Closes the cache and deletes everything in its directory. */
    fun delete() {
        close()
        for (file in fileSystem.list(directory)) fileSystem.delete(file)
        lruEntries.clear()
        size = 0
    }

    companion object {
        const val JOURNAL_FILE = "journal"
        const val JOURNAL_FILE_TMP = "journal.tmp"
        const val MAGIC = "libcore.io.DiskLruCache"
        const val VERSION = "1"
        const val APP_VERSION = 3
        const val VALUE_COUNT = 2
        private const val CLEAN = "CLEAN"
        private const val DIRTY = "DIRTY"
        private const val REMOVE = "REMOVE"
        private const val READ = "READ"

        /** Ends an edit: on success the written files become the entry's clean files. */
        @JvmStatic
        fun completeEdit(cache: DiskLruCache, editor: CacheEditor, success: Boolean) {
            synchronized(cache) {
                val entry = editor.fields as Entry
                check(entry.currentEditor == editor)
                val written = editor.written as BooleanArray
                var ok = success && !entry.pendingRemoval
                if (ok) {
                    for (i in 0 until VALUE_COUNT) {
                        if (written[i] && !cache.fileSystem.exists(entry.dirtyFiles[i] as Path)) ok = false
                    }
                }
                for (i in 0 until VALUE_COUNT) {
                    val dirty = entry.dirtyFiles[i] as Path
                    if (!ok) {
                        cache.fileSystem.delete(dirty)
                        continue
                    }
                    val clean = entry.cleanFiles[i] as Path
                    if (cache.fileSystem.exists(dirty)) {
                        cache.fileSystem.atomicMove(dirty, clean)
                    } else {
                        cache.fileSystem.sink(clean).close()
                    }
                    val newLength = cache.fileSystem.size(clean)
                    cache.size += newLength - entry.lengths[i]
                    entry.lengths[i] = newLength
                }
                entry.currentEditor = null
                if (entry.pendingRemoval) {
                    cache.removeEntry(entry)
                    return
                }
                cache.operationsSinceRewrite++
                if (ok || entry.readable) {
                    entry.readable = true
                    cache.journalLine(CLEAN, entry.key, entry.lengths)
                } else {
                    cache.lruEntries.remove(entry.key)
                    cache.journalLine(REMOVE, entry.key)
                }
                if (cache.size > cache.maxSize || cache.journalRewriteRequired()) cache.launchCleanup()
            }
        }
    }
}
