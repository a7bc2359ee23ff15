// Stands in for the disk cache's file system; hands on to okio's FileSystem.
package fs

import okio.FileSystem
import okio.Sink
import okio.Source

class FileStore(@JvmField val delegate: FileSystem) {
    fun exists(file: FilePath): Boolean = delegate.exists(file.path)

    fun sink(file: FilePath): Sink = delegate.sink(file.path)

    fun appendingSink(file: FilePath): Sink = delegate.appendingSink(file.path)

    fun source(file: FilePath): Source = delegate.source(file.path)

    fun atomicMove(source: FilePath, target: FilePath) = delegate.atomicMove(source.path, target.path)

    /** Deletes the file; a missing file is fine. */
    fun delete(file: FilePath) = delegate.delete(file.path, false)

    fun createDirectories(dir: FilePath) = delegate.createDirectories(dir.path, false)

    fun size(file: FilePath): Long = delegate.metadataOrNull(file.path)?.size ?: 0L

    fun list(dir: FilePath): List<FilePath> = delegate.listOrNull(dir.path).orEmpty().map { FilePath(it) }

    companion object {
        @JvmField
        val SYSTEM = FileStore(FileSystem.SYSTEM)
    }
}
