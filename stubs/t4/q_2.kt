// Stand-in for androidx.room.RoomDatabase: one connection on one database file (or in memory), opened
// through the first commit's FrameworkSqliteOpenHelper and created, checked and opened through the app's
// open delegate; no migrations beyond those given.
package t4

import android.content.Context
import android.os.Looper
import androidx.room.InvalidationTracker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteConnection
import dbopen.OpenCallback
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import transaction.TransactionAction

abstract class q_2 {
    /** The suspending transaction's id on this thread. */
    @JvmField val i = ThreadLocal<Any?>()
    private val tracker = InvalidationTracker()
    private val lock = ReentrantLock(true)
    private var connection: AndroidSQLiteConnection? = null

    /** The context a blocking call inherits from a suspending transaction on this thread. */
    @JvmField val transactionContextHolder = ThreadLocal<CoroutineContext?>()
    @JvmField val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val transactionContext: CoroutineContext = coroutineScope.coroutineContext

    fun assertNotMainThread() {
        // Always enforced here, whereas Room skips this check when main-thread queries were
        // allowed on its builder.
        check(Looper.myLooper() != Looper.getMainLooper()) {
            "Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
        }
    }

    /** Connections come from the framework database, as Room's compatibility mode has them. */
    fun isCompatMode(): Boolean = true

    fun inTransaction(): Boolean = connection?.db?.inTransaction() == true

    fun runWithConnection(inclusive: Boolean, action: TransactionAction): Any? = action.run()

    abstract fun createOpenDelegate(): OpenCallback

    open fun getInvalidationTracker(): InvalidationTracker = tracker

    /** Opens the named file in the app's databases dir, or an in-memory database for null. */
    fun init(context: Context, name: String?) {
        val delegate = createOpenDelegate()
        val helper = app.database.FrameworkSqliteOpenHelper(context, name, object : app.callbacks.ImageRequestCallback(delegate.version) {
            override fun onCreate(db: app.sqlite.Database) {
                val conn = AndroidSQLiteConnection((db as app.database.c_2).c)
                // Tables are created without checking for an existing non-empty schema, which Room
                // validates before writing the identity hash.
                delegate.createAllTables(conn)
                updateIdentity(conn, delegate)
                delegate.onCreate(conn)
            }

            // Every upgrade throws here, whereas Room first runs registered migrations or, if so
            // configured, recreates the tables destructively.
            override fun onUpgrade(db: app.sqlite.Database, oldVersion: Int, newVersion: Int) =
                throw IllegalStateException("A migration from $oldVersion to $newVersion was required but not found.")

            override fun onOpen(db: app.sqlite.Database) {
                val conn = AndroidSQLiteConnection((db as app.database.c_2).c)
                checkIdentity(conn, delegate)
                delegate.onOpen(conn)
            }
        })
        // The database opens at once here, whereas Room opens it lazily on first use.
        connection = AndroidSQLiteConnection((helper.writableDatabase as app.database.c_2).c)
    }

    private fun checkIdentity(conn: SQLiteConnection, delegate: OpenCallback) {
        val hasMaster = conn.prepare(
            "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'"
        ).use { it.step() }
        if (hasMaster) {
            val hash = conn.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1").use {
                if (it.step()) it.getText(0) else null
            }
            if (hash != delegate.identityHash && hash != delegate.legacyIdentityHash) {
                throw IllegalStateException(
                    "Room cannot verify the data integrity. Expected identity hash: " +
                        "${delegate.identityHash}, found: $hash"
                )
            }
        } else {
            val result = delegate.onValidateSchema(conn)
            check(result.isValid) { "Pre-packaged database has an invalid schema: ${result.expectedFoundMsg}" }
            delegate.onPostMigrate(conn)
            updateIdentity(conn, delegate)
        }
    }

    private fun updateIdentity(conn: SQLiteConnection, delegate: OpenCallback) {
        conn.prepare("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)").use { it.step() }
        conn.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)").use {
            it.bindText(1, delegate.identityHash)
            it.step()
        }
    }

    fun isOpen(): Boolean = connection?.db?.isOpen == true

    /** Runs block on the connection, one caller at a time. */
    fun <R> useConnection(block: (SQLiteConnection) -> R): R {
        lock.lock()
        try {
            return block(checkNotNull(connection) { "database is not open" })
        } finally {
            lock.unlock()
        }
    }

    /** Runs block inside one transaction, committed only if it returns normally. */
    fun <R> runInTransaction(block: (SQLiteConnection) -> R): R = useConnection { conn ->
        val db = (conn as AndroidSQLiteConnection).db
        db.beginTransaction()
        try {
            val result = block(conn)
            db.setTransactionSuccessful()
            result
        } finally {
            // Ending only commits or rolls back; Room's endTransaction also has the invalidation
            // tracker refresh, which this stub never does.
            db.endTransaction()
        }
    }

    fun close() {
        lock.lock()
        try {
            connection?.close()
            connection = null
        } finally {
            lock.unlock()
        }
    }
}
