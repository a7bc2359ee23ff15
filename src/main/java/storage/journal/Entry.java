package storage.journal;

import app.cache.CacheEditor;

import okio.Path;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A cache entry. Tracks the space its files occupy and its
 * {@link CacheEditor}. It may also be kept for deleted values
 * while they're being read.
 */
public final class Entry {
    public final DiskLruCache journal;
    public final String key;
    /** Lengths of this entry's files. */
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    /** True if this entry can be read. */
    public boolean readable;
    public boolean pendingRemoval;

    /** The ongoing edit or null if this entry is not being edited. */
    public CacheEditor currentEditor;

    /** The number of currently open views (snapshots). */
    public int readerCount;

    public Entry(DiskLruCache journal, String key) {
        this.journal = journal;
        this.key = key;

        // Every entry has exactly two files, so lengths, cleanFiles and dirtyFiles are indexed 0
        // and 1.
        lengths = new long[2];
        cleanFiles = new ArrayList(2);
        dirtyFiles = new ArrayList(2);
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        // Truncating back to just after the dot reuses the prefix. For key "abc" this gives abc.0,
        // abc.0.tmp, abc.1 and abc.1.tmp.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < 2; i++) {
            fileBuilder.append(i);
            cleanFiles.add(this.journal.directory.resolve(fileBuilder.toString()));
            fileBuilder.append(".tmp");
            dirtyFiles.add(this.journal.directory.resolve(fileBuilder.toString()));
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Returns a snapshot of this entry, or null if it can't be read. An entry
     * with a missing clean file is removed.
     */
    public final Snapshot newSnapshot() {
        // An entry that is unreadable, being edited or pending removal returns null and leaves
        // readerCount unchanged.
        if (!readable || currentEditor != null || pendingRemoval) return null;

        ArrayList streamables = cleanFiles;
        int size = streamables.size();
        for (int i = 0; i < size; i++) {
            Path file = (Path) streamables.get(i);
            // One missing clean file drops the whole entry. If removal fails with an IOException,
            // null is still returned.
            if (!journal.fileSystem.exists(file)) {
                try {
                    journal.removeEntry(this);
                }
                catch (Exception e) {
                    // Only I/O failures are ignored.
                    if (!(e instanceof IOException)) throw e;
                }
                return null;
            }
        }

        // readerCount rises only for a snapshot that is actually returned. Snapshot.close lowers
        // it.
        readerCount++;
        return new Snapshot(journal, this);
    }
}
