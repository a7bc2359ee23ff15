package app.storage

import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A set of keys kept in a folder of external storage, one empty file per key. Written keys are
 * pending until [flush] or [save] puts their files down; every step runs under one lock.
 */
class ExternalBackend(private val dir: File) {
    private val mutex = Mutex()
    private val entries = LinkedHashSet<String>()
    private val pending = LinkedHashSet<String>()
    private var closed = false

    private fun fileOf(key: String) = File(dir, URLEncoder.encode(key, "UTF-8"))

    private fun keysOnDisk(): List<String> =
        dir.listFiles()?.filter { it.isFile }?.map { URLDecoder.decode(it.name, "UTF-8") }.orEmpty()

    private fun put(keys: Collection<String>): Int {
        dir.mkdirs()
        keys.forEach { fileOf(it).createNewFile() }
        return keys.size
    }

    /** Makes the folder and reads the keys in it; how many there are. */
    suspend fun initialize(): Int = mutex.withLock {
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("can't create $dir")
        closed = false
        entries.addAll(keysOnDisk())
        entries.size
    }

    /** Adds the keys on disk to those in memory; how many there are. */
    suspend fun load(): Int = mutex.withLock {
        entries.addAll(keysOnDisk())
        entries.size
    }

    /** The keys on disk and those still pending, dropping keys whose file went; how many there are. */
    suspend fun refresh(): Int = mutex.withLock {
        entries.clear()
        entries.addAll(keysOnDisk())
        entries.addAll(pending)
        entries.size
    }

    /** Puts down a file for every key; how many. */
    suspend fun save(): Int = mutex.withLock {
        pending.clear()
        put(entries)
    }

    /** Puts down the files of the pending keys; how many. */
    suspend fun flush(): Int = mutex.withLock {
        val count = put(pending)
        pending.clear()
        count
    }

    /** Forgets the keys in memory; their files stay. */
    suspend fun clear() = mutex.withLock {
        entries.clear()
        pending.clear()
    }

    /** Forgets every key and deletes the files. */
    suspend fun reset() = mutex.withLock {
        entries.clear()
        pending.clear()
        dir.listFiles()?.forEach { it.delete() }
    }

    suspend fun countEntries(): Int = mutex.withLock { entries.size }

    suspend fun countFiles(): Int = mutex.withLock { keysOnDisk().size }

    suspend fun countPending(): Int = mutex.withLock { pending.size }

    /** Puts down the pending keys and takes no more writes until [initialize]. */
    suspend fun close() = mutex.withLock {
        put(pending)
        pending.clear()
        closed = true
    }

    /** Adds [key], pending until flushed. */
    suspend fun write(key: String) = mutex.withLock {
        if (closed) throw IOException("backend closed")
        if (entries.add(key) || key !in keysOnDisk()) pending.add(key)
    }

    /** Whether [key] is kept, in memory or on disk. */
    suspend fun read(key: String): Boolean = mutex.withLock {
        if (key in entries) return@withLock true
        val onDisk = fileOf(key).isFile
        if (onDisk) entries.add(key)
        onDisk
    }
}
