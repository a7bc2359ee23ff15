/*
 * Builds one DiskLruCache from a size limit, file store, directory and dispatcher, and keeps the
 * same file store beside it.
 */
package storage.journal;

import okio.Path;
import fs.FileStore;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DiskCacheFactory {
    public final FileStore fileSystem;
    public final DiskLruCache cache;

    public DiskCacheFactory(long maxSize, FileStore fileSystem, Path directory, CoroutineDispatcher scope) {
        this.fileSystem = fileSystem;
        cache = new DiskLruCache(
                maxSize,
                fileSystem,
                directory,
                scope
        );
    }
}
