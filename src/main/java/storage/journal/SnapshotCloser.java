/*
 * Closeable wrapper that forwards close to a Snapshot, whose own guard keeps repeated closes
 * harmless.
 */
package storage.journal;

import java.io.Closeable;

public final class SnapshotCloser implements Closeable {
    
    public final Snapshot snapshot;
    public SnapshotCloser(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override public final void close() {
        snapshot.close();
    }
}
