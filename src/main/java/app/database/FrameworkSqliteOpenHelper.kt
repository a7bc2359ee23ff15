/*
 * Implements DatabaseOpenHelper by putting off creation of a DelegateOpenHelper until the writable
 * database is first requested. The write-ahead logging choice is stored in writeAheadEnabled and
 * applied when the delegate is created, or forwarded at once if the delegate already exists. close
 * does nothing if the delegate was never created.
 */
package app.database

import android.content.Context
import app.callbacks.ImageRequestCallback
import app.sqlite.Database
import app.sqlite.DatabaseOpenHelper

internal class FrameworkSqliteOpenHelper(
    private val appContext: Context,
    override val databaseName: String?,
    private val callback: ImageRequestCallback,
) : DatabaseOpenHelper {
    /**
     * Public and mutable. Setting it directly affects only a delegate that has not been created
     * yet, while setWriteAheadLoggingEnabled also updates an existing one.
     */
    var writeAheadEnabled = false

    // Created on first use, so close() and setWriteAheadLoggingEnabled() never open the database themselves
    private val lazyDelegate = lazy {
        DelegateOpenHelper(appContext, databaseName, callback).apply { setWriteAheadLoggingEnabled(writeAheadEnabled) }
    }

    override val writableDatabase: Database
        get() = lazyDelegate.value.getDatabase(true)

    override fun close() {
        if(lazyDelegate.isInitialized()) {
            lazyDelegate.value.close()
        }
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        if(lazyDelegate.isInitialized()) {
            lazyDelegate.value.setWriteAheadLoggingEnabled(enabled)
        }
        // Recorded in both cases, so the field always holds the last value requested.
        writeAheadEnabled = enabled
    }
}
