/*
 * Read handle on a cache Entry whose close releases the entry. The reader count drops under the
 * cache's monitor, and the last reader of an entry pending removal removes it.
 */
package storage.journal;

import java.io.Closeable;

/**
 * A snapshot of a cache {@link Entry}.
 */
public final class Snapshot implements Closeable {
    public final DiskLruCache journal;

    public final Entry entry;
    public boolean closed;

    public Snapshot(DiskLruCache journal, Entry entry) {
        this.journal = journal;
        this.entry = entry;
    }

    @Override public final void close() {
        // A second close returns here, so readerCount falls only once per snapshot.
        if (closed) return;
        
        closed = true;
        DiskLruCache journal = this.journal;
        synchronized (journal) {
            Entry entry = this.entry;
            entry.readerCount--;
            if (entry.readerCount == 0 && entry.pendingRemoval) {
                journal.removeEntry(entry);
            }
        }
    }
}
