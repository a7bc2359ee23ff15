// Stands in for the disk cache's file system; hands on to okio's FileSystem.
package fs

import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

class FileStore(@JvmField val delegate: FileSystem) {
    fun exists(file: Path): Boolean = delegate.exists(file)

    fun sink(file: Path): Sink = delegate.sink(file)

    fun appendingSink(file: Path): Sink = delegate.appendingSink(file)

    fun source(file: Path): Source = delegate.source(file)

    fun atomicMove(source: Path, target: Path) = delegate.atomicMove(source, target)

    /** Deletes the file; a missing file is fine. */
    fun delete(file: Path) = delegate.delete(file, false)

    fun createDirectories(dir: Path) = delegate.createDirectories(dir, false)

    fun size(file: Path): Long = delegate.metadataOrNull(file)?.size ?: 0L

    fun list(dir: Path): List<Path> = delegate.listOrNull(dir).orEmpty()

    companion object {
        @JvmField
        val SYSTEM = FileStore(FileSystem.SYSTEM)
    }
}
