package app.data.schema

import dbopen.ValueWriter
import app.util.ResourceUtils
import app.data.AppDatabase_Impl
import dbopen.OpenCallback
import dbschema.ColumnInfo
import dbschema.TableInfo
import listutil.ArrayUtils
import app.ui.styles.OutlineStyle
import sqlconn.SqlConnection
import sqlexec.ScopeEncoder
import textutil.StringUtils

/**
 * OpenCallback receives the number 25 and two hash strings. The first string is the same value
 * createAllTables writes into room_master_table, so changing one without the other leaves the
 * constructor and the stored row out of step.
 */
class AppDatabaseDelegate(val database: AppDatabase_Impl) : OpenCallback(
    25,
    "fed78e6e22f0e895cf67dce74076005a",
    "f6a20e2b084a51c0fee3f41e4f44dfc1"
) {

    /**
     * Every statement uses IF NOT EXISTS, so running this on a database that already holds some of
     * the tables only adds the missing ones and leaves existing rows alone. Each entity table has
     * a single-column PRIMARY KEY and NOT NULL on every column, which is the exact layout
     * onValidateSchema expects.
     */
    override fun createAllTables(connection: SqlConnection) {
        // repo has 33 columns. The last four (baseStatus, baseCreateTime, baseUpdateTime,
        // baseIsDel) recur with the same types in every table except passEncrypt.
        ScopeEncoder.execSql(connection, "CREATE TABLE IF NOT EXISTS `repo` (`id` TEXT NOT NULL, `repoName` TEXT NOT NULL, `fullSavePath` TEXT NOT NULL, `pullRemoteName` TEXT NOT NULL, `pullRemoteUrl` TEXT NOT NULL, `pushRemoteName` TEXT NOT NULL, `pushRemoteUrl` TEXT NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `workStatus` INTEGER NOT NULL, `branch` TEXT NOT NULL, `lastCommitHash` TEXT NOT NULL, `isDetached` INTEGER NOT NULL, `upstreamBranch` TEXT NOT NULL, `hasUncheckedErr` INTEGER NOT NULL, `latestUncheckedErrMsg` TEXT NOT NULL, `credentialIdForClone` TEXT NOT NULL, `cloneUrl` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `createBy` INTEGER NOT NULL, `isRecursiveCloneOn` INTEGER NOT NULL, `createErrMsg` TEXT NOT NULL, `depth` INTEGER NOT NULL, `isShallow` INTEGER NOT NULL, `isSingleBranch` INTEGER NOT NULL, `parentRepoId` TEXT NOT NULL, `ahead` INTEGER NOT NULL, `behind` INTEGER NOT NULL, `storageDirId` TEXT NOT NULL, `tmpStatus` TEXT NOT NULL, `baseStatus` INTEGER NOT NULL, `baseCreateTime` INTEGER NOT NULL, `baseUpdateTime` INTEGER NOT NULL, `baseIsDel` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        ScopeEncoder.execSql(connection, "CREATE TABLE IF NOT EXISTS `error` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `msg` TEXT NOT NULL, `repoId` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `baseStatus` INTEGER NOT NULL, `baseCreateTime` INTEGER NOT NULL, `baseUpdateTime` INTEGER NOT NULL, `baseIsDel` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        ScopeEncoder.execSql(connection, "CREATE TABLE IF NOT EXISTS `credential` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `pass` TEXT NOT NULL, `type` INTEGER NOT NULL, `encryptVer` INTEGER NOT NULL, `baseStatus` INTEGER NOT NULL, `baseCreateTime` INTEGER NOT NULL, `baseUpdateTime` INTEGER NOT NULL, `baseIsDel` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        ScopeEncoder.execSql(connection, "CREATE TABLE IF NOT EXISTS `remote` (`id` TEXT NOT NULL, `remoteName` TEXT NOT NULL, `remoteUrl` TEXT NOT NULL, `isForPull` INTEGER NOT NULL, `isForPush` INTEGER NOT NULL, `credentialId` TEXT NOT NULL, `repoId` TEXT NOT NULL, `fetchMode` INTEGER NOT NULL, `singleBranch` TEXT NOT NULL, `customBranches` TEXT NOT NULL, `pushUrl` TEXT NOT NULL, `pushCredentialId` TEXT NOT NULL, `baseStatus` INTEGER NOT NULL, `baseCreateTime` INTEGER NOT NULL, `baseUpdateTime` INTEGER NOT NULL, `baseIsDel` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // settings is keyed by the integer usedFor instead of a text id, so it holds at most one
        // row per usedFor value.
        ScopeEncoder.execSql(connection, "CREATE TABLE IF NOT EXISTS `settings` (`usedFor` INTEGER NOT NULL, `jsonVal` TEXT NOT NULL, `baseStatus` INTEGER NOT NULL, `baseCreateTime` INTEGER NOT NULL, `baseUpdateTime` INTEGER NOT NULL, `baseIsDel` INTEGER NOT NULL, PRIMARY KEY(`usedFor`))")
        // passEncrypt has an integer id and none of the four base columns that the other tables
        // share.
        ScopeEncoder.execSql(connection, "CREATE TABLE IF NOT EXISTS `passEncrypt` (`id` INTEGER NOT NULL, `ver` INTEGER NOT NULL, `reserve1` TEXT NOT NULL, `reserve2` TEXT NOT NULL, PRIMARY KEY(`id`))")
        ScopeEncoder.execSql(connection, "CREATE TABLE IF NOT EXISTS `storageDir` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `fullPath` TEXT NOT NULL, `type` INTEGER NOT NULL, `allowDel` INTEGER NOT NULL, `parentId` TEXT NOT NULL, `virtualPath` TEXT NOT NULL, `baseStatus` INTEGER NOT NULL, `baseCreateTime` INTEGER NOT NULL, `baseUpdateTime` INTEGER NOT NULL, `baseIsDel` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        ScopeEncoder.execSql(connection, "CREATE TABLE IF NOT EXISTS `domain_credential` (`id` TEXT NOT NULL, `domain` TEXT NOT NULL, `credentialId` TEXT NOT NULL, `sshCredentialId` TEXT NOT NULL, `baseStatus` INTEGER NOT NULL, `baseCreateTime` INTEGER NOT NULL, `baseUpdateTime` INTEGER NOT NULL, `baseIsDel` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table is created outside the entity list, and dropAllTables never drops it.
        ScopeEncoder.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single row, so running this again overwrites the
        // stored hash instead of adding a second row. The value must equal the first hash passed
        // to the constructor.
        ScopeEncoder.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fed78e6e22f0e895cf67dce74076005a')")
    }

    /**
     * Drops the same eight tables that createAllTables builds. IF EXISTS stops a partly built
     * database from raising an error. room_master_table is not dropped here, and the modification
     * log is handled by onOpen.
     */
    override fun dropAllTables(connection: SqlConnection) {
        ScopeEncoder.execSql(connection, "DROP TABLE IF EXISTS `repo`")
        ScopeEncoder.execSql(connection, "DROP TABLE IF EXISTS `error`")
        ScopeEncoder.execSql(connection, "DROP TABLE IF EXISTS `credential`")
        ScopeEncoder.execSql(connection, "DROP TABLE IF EXISTS `remote`")
        ScopeEncoder.execSql(connection, "DROP TABLE IF EXISTS `settings`")
        ScopeEncoder.execSql(connection, "DROP TABLE IF EXISTS `passEncrypt`")
        ScopeEncoder.execSql(connection, "DROP TABLE IF EXISTS `storageDir`")
        ScopeEncoder.execSql(connection, "DROP TABLE IF EXISTS `domain_credential`")
    }

    override fun onCreate(connection: SqlConnection) {}

    override fun onOpen(connection: SqlConnection) {
        val ts = database.getInvalidationTracker()
        val tracker = ts.impl
        val sql = "PRAGMA query_only"
        val prepare = connection.prepare(sql)
        var queryOnly: Boolean
        // On failure, the throwable is passed to closeFinally inside finally and then rethrown, so
        // queryOnly is read only after a successful step. On success, closeFinally receives null
        // instead.
        try {
            prepare.step()
            queryOnly = prepare.getBoolean(0)
        } catch (th: Throwable) {
            try {
                throw th
            } finally {
                ResourceUtils.closeFinally(prepare, th)
            }
        }
        ResourceUtils.closeFinally(prepare, null)
        if (!queryOnly) {
            // temp_store = MEMORY keeps temporary tables, such as the TEMP modification log
            // created below, in memory rather than in files.
            ScopeEncoder.execSql(connection, "PRAGMA temp_store = MEMORY")
            // recursive_triggers = 1 lets a trigger fire again from statements run inside another
            // trigger's body.
            ScopeEncoder.execSql(connection, "PRAGMA recursive_triggers = 1")

            // Dropping first means each writable open starts with an empty log that has the column
            // layout below, whatever an earlier session left behind.
            ScopeEncoder.execSql(connection, "DROP TABLE IF EXISTS room_table_modification_log")

            // useTempTable chooses between a per-connection TEMP table and an ordinary table. Both
            // forms have the table_id primary key and the invalidated flag, which defaults to 0
            // for new rows.
            if (tracker.useTempTable) {
                ScopeEncoder.execSql(
                    connection,
                    "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)"
                )
            } else {
                // Same table, created without the TEMP keyword
                val sql = "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)"
                val replacedSql = StringUtils.replaceSchema(sql, "TEMP", "")
                ScopeEncoder.execSql(connection, replacedSql)
            }
            val observer = tracker.tableStates
            val reentrantLock = observer.lock
            // initialized is set while holding tableStates' own lock, so the write is ordered
            // against other code that takes the same lock. The finally block releases the lock
            // even if the assignment throws.
            reentrantLock.lock()
            try {
                observer.initialized = true
            } finally {
                reentrantLock.unlock()
            }
        }
        // synchronized with an empty body only acquires and releases ts.syncLock, so onOpen
        // returns only once no other thread holds that monitor. This runs for both writable and
        // query-only connections.
        val observer = ts.syncLock
        synchronized(observer) {}
    }

    /**
     * Finds every trigger whose name starts with room_fts_content_sync_ and drops it; all other
     * triggers stay. For example, a trigger named room_fts_content_sync_notes_BEFORE_UPDATE is
     * dropped, while one named audit_insert is kept.
     */
    override fun onPreMigrate(connection: SqlConnection) {
        val triggerNames = ArrayUtils.newMutableList<String>()
        // All names are collected and the statement is closed before any DROP runs, so the schema
        // is never changed while this SELECT over sqlite_master is still stepping.
        val prepare = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")
        try {
            // step() returns false after the last row, which ends the loop. With no triggers in
            // the database, the list stays empty and nothing is dropped.
            while (prepare.step()) {
                triggerNames.add(prepare.getText(0))
            }
        } catch (th: Throwable) {
            try {
                throw th
            } finally {
                ResourceUtils.closeFinally(prepare, th)
            }
        }
        ResourceUtils.closeFinally(prepare, null)

        val it = ArrayUtils.asList(triggerNames).listIterator(0)
        while (it.hasNext()) {
            val triggerName = it.next()
            if (StringUtils.startsWith(triggerName, "room_fts_content_sync_", false)) {
                // IF EXISTS means a trigger that has already disappeared, for instance because its
                // table was dropped, does not raise an error and abort the migration.
                ScopeEncoder.execSql(connection, "DROP TRIGGER IF EXISTS $triggerName")
            }
        }
    }

    override fun onPostMigrate(connection: SqlConnection) {}

    /**
     * Checks the eight tables in the same order createAllTables creates them and returns at the
     * first mismatch with ValueWriter(message, false). It returns ValueWriter(null, true) only
     * when all eight match. Each check builds an expected TableInfo from a column map and two
     * empty sets, reads the live TableInfo for the same name, and compares the two with !=.
     */
    override fun onValidateSchema(connection: SqlConnection): ValueWriter {

        val columns = mutableMapOf<String, ColumnInfo>()

        // Each ColumnInfo mirrors one column of the repo DDL: its name, declared type, true for
        // NOT NULL, and a fourth argument of 1 for id (the PRIMARY KEY) and 0 for every other
        // column. Adding, renaming or retyping a column in createAllTables without the same change
        // here makes this check fail.
        columns.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        columns.put("repoName", ColumnInfo("repoName", "TEXT", true, 0, null, 1))
        columns.put("fullSavePath", ColumnInfo("fullSavePath", "TEXT", true, 0, null, 1))
        columns.put("pullRemoteName", ColumnInfo("pullRemoteName", "TEXT", true, 0, null, 1))
        columns.put("pullRemoteUrl", ColumnInfo("pullRemoteUrl", "TEXT", true, 0, null, 1))
        columns.put("pushRemoteName", ColumnInfo("pushRemoteName", "TEXT", true, 0, null, 1))
        columns.put("pushRemoteUrl", ColumnInfo("pushRemoteUrl", "TEXT", true, 0, null, 1))
        columns.put("lastUpdateTime", ColumnInfo("lastUpdateTime", "INTEGER", true, 0, null, 1))
        columns.put("workStatus", ColumnInfo("workStatus", "INTEGER", true, 0, null, 1))
        columns.put("branch", ColumnInfo("branch", "TEXT", true, 0, null, 1))
        columns.put("lastCommitHash", ColumnInfo("lastCommitHash", "TEXT", true, 0, null, 1))
        columns.put("isDetached", ColumnInfo("isDetached", "INTEGER", true, 0, null, 1))
        columns.put("upstreamBranch", ColumnInfo("upstreamBranch", "TEXT", true, 0, null, 1))
        columns.put("hasUncheckedErr", ColumnInfo("hasUncheckedErr", "INTEGER", true, 0, null, 1))
        columns.put("latestUncheckedErrMsg", ColumnInfo("latestUncheckedErrMsg", "TEXT", true, 0, null, 1))
        columns.put("credentialIdForClone", ColumnInfo("credentialIdForClone", "TEXT", true, 0, null, 1))
        columns.put("cloneUrl", ColumnInfo("cloneUrl", "TEXT", true, 0, null, 1))
        columns.put("isActive", ColumnInfo("isActive", "INTEGER", true, 0, null, 1))
        columns.put("createBy", ColumnInfo("createBy", "INTEGER", true, 0, null, 1))
        columns.put("isRecursiveCloneOn", ColumnInfo("isRecursiveCloneOn", "INTEGER", true, 0, null, 1))
        columns.put("createErrMsg", ColumnInfo("createErrMsg", "TEXT", true, 0, null, 1))
        columns.put("depth", ColumnInfo("depth", "INTEGER", true, 0, null, 1))
        columns.put("isShallow", ColumnInfo("isShallow", "INTEGER", true, 0, null, 1))
        columns.put("isSingleBranch", ColumnInfo("isSingleBranch", "INTEGER", true, 0, null, 1))
        columns.put("parentRepoId", ColumnInfo("parentRepoId", "TEXT", true, 0, null, 1))
        columns.put("ahead", ColumnInfo("ahead", "INTEGER", true, 0, null, 1))
        columns.put("behind", ColumnInfo("behind", "INTEGER", true, 0, null, 1))
        columns.put("storageDirId", ColumnInfo("storageDirId", "TEXT", true, 0, null, 1))
        columns.put("tmpStatus", ColumnInfo("tmpStatus", "TEXT", true, 0, null, 1))
        columns.put("baseStatus", ColumnInfo("baseStatus", "INTEGER", true, 0, null, 1))
        columns.put("baseCreateTime", ColumnInfo("baseCreateTime", "INTEGER", true, 0, null, 1))
        columns.put("baseUpdateTime", ColumnInfo("baseUpdateTime", "INTEGER", true, 0, null, 1))
        columns.put("baseIsDel", ColumnInfo("baseIsDel", "INTEGER", true, 0, null, 1))


        // The DDL declares no foreign keys or indexes, and both sets given to TableInfo are left
        // empty here and for every later table.
        val emptySet = mutableSetOf<Nothing>()


        val emptySet2 = mutableSetOf<Nothing>()

        val categories1 = TableInfo("repo", columns, emptySet, emptySet2)


        // The live layout is read from the same connection being opened. A repo table created with
        // a different column set shows up here as a difference.
        val read = OutlineStyle.readTableInfo(connection, "repo")


        // The failure message names the table and its entity, then prints both layouts, in the
        // form "repo(...).\n Expected:\n<expected>\n Found:\n<found>".
        if (categories1 != read) {
            return ValueWriter(
                (("repo(com.catpuppyapp.puppygit.data.entity.RepoEntity).\n Expected:\n" + categories1) + "\n Found:\n") + read,
                false
            )
        }

        // Every later table follows the same build, read and compare pattern. A mismatch in an
        // earlier table returns before the later tables are read at all.
        val columns2 = mutableMapOf<String, ColumnInfo>()

        // error has nine columns: a TEXT id primary key, four data columns and the four shared
        // base columns.
        columns2.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        columns2.put("date", ColumnInfo("date", "TEXT", true, 0, null, 1))
        columns2.put("msg", ColumnInfo("msg", "TEXT", true, 0, null, 1))
        columns2.put("repoId", ColumnInfo("repoId", "TEXT", true, 0, null, 1))
        columns2.put("isChecked", ColumnInfo("isChecked", "INTEGER", true, 0, null, 1))
        columns2.put("baseStatus", ColumnInfo("baseStatus", "INTEGER", true, 0, null, 1))
        columns2.put("baseCreateTime", ColumnInfo("baseCreateTime", "INTEGER", true, 0, null, 1))
        columns2.put("baseUpdateTime", ColumnInfo("baseUpdateTime", "INTEGER", true, 0, null, 1))
        columns2.put("baseIsDel", ColumnInfo("baseIsDel", "INTEGER", true, 0, null, 1))


        val emptySet3 = mutableSetOf<Nothing>()


        val emptySet4 = mutableSetOf<Nothing>()

        val categories2 = TableInfo("error", columns2, emptySet3, emptySet4)


        val read2 = OutlineStyle.readTableInfo(connection, "error")


        if (categories2 != read2) {
            return ValueWriter(
                (("error(com.catpuppyapp.puppygit.data.entity.ErrorEntity).\n Expected:\n" + categories2) + "\n Found:\n") + read2,
                false
            )
        }

        val columns3 = mutableMapOf<String, ColumnInfo>()

        // credential stores name, value, pass, type and encryptVer alongside its id key. Every
        // column is NOT NULL, so a nullable column in the live table makes the comparison fail.
        columns3.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        columns3.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        columns3.put("value", ColumnInfo("value", "TEXT", true, 0, null, 1))
        columns3.put("pass", ColumnInfo("pass", "TEXT", true, 0, null, 1))
        columns3.put("type", ColumnInfo("type", "INTEGER", true, 0, null, 1))
        columns3.put("encryptVer", ColumnInfo("encryptVer", "INTEGER", true, 0, null, 1))
        columns3.put("baseStatus", ColumnInfo("baseStatus", "INTEGER", true, 0, null, 1))
        columns3.put("baseCreateTime", ColumnInfo("baseCreateTime", "INTEGER", true, 0, null, 1))
        columns3.put("baseUpdateTime", ColumnInfo("baseUpdateTime", "INTEGER", true, 0, null, 1))
        columns3.put("baseIsDel", ColumnInfo("baseIsDel", "INTEGER", true, 0, null, 1))


        val emptySet5 = mutableSetOf<Nothing>()


        val emptySet6 = mutableSetOf<Nothing>()

        val categories3 = TableInfo("credential", columns3, emptySet5, emptySet6)


        val read3 = OutlineStyle.readTableInfo(connection, "credential")


        if (categories3 != read3) {
            return ValueWriter(
                (("credential(com.catpuppyapp.puppygit.data.entity.CredentialEntity).\n Expected:\n" + categories3) + "\n Found:\n") + read3,
                false
            )
        }

        val columns4 = mutableMapOf<String, ColumnInfo>()

        // remote has 16 columns, 12 of its own plus the four base columns. The order of put calls
        // does not matter, because entries are found by column name.
        columns4.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        columns4.put("remoteName", ColumnInfo("remoteName", "TEXT", true, 0, null, 1))
        columns4.put("remoteUrl", ColumnInfo("remoteUrl", "TEXT", true, 0, null, 1))
        columns4.put("isForPull", ColumnInfo("isForPull", "INTEGER", true, 0, null, 1))
        columns4.put("isForPush", ColumnInfo("isForPush", "INTEGER", true, 0, null, 1))
        columns4.put("credentialId", ColumnInfo("credentialId", "TEXT", true, 0, null, 1))
        columns4.put("repoId", ColumnInfo("repoId", "TEXT", true, 0, null, 1))
        columns4.put("fetchMode", ColumnInfo("fetchMode", "INTEGER", true, 0, null, 1))
        columns4.put("singleBranch", ColumnInfo("singleBranch", "TEXT", true, 0, null, 1))
        columns4.put("customBranches", ColumnInfo("customBranches", "TEXT", true, 0, null, 1))
        columns4.put("pushUrl", ColumnInfo("pushUrl", "TEXT", true, 0, null, 1))
        columns4.put("pushCredentialId", ColumnInfo("pushCredentialId", "TEXT", true, 0, null, 1))
        columns4.put("baseStatus", ColumnInfo("baseStatus", "INTEGER", true, 0, null, 1))
        columns4.put("baseCreateTime", ColumnInfo("baseCreateTime", "INTEGER", true, 0, null, 1))
        columns4.put("baseUpdateTime", ColumnInfo("baseUpdateTime", "INTEGER", true, 0, null, 1))
        columns4.put("baseIsDel", ColumnInfo("baseIsDel", "INTEGER", true, 0, null, 1))


        val emptySet7 = mutableSetOf<Nothing>()


        val emptySet8 = mutableSetOf<Nothing>()

        val categories4 = TableInfo("remote", columns4, emptySet7, emptySet8)


        val read4 = OutlineStyle.readTableInfo(connection, "remote")


        if (categories4 != read4) {
            return ValueWriter(
                (("remote(com.catpuppyapp.puppygit.data.entity.RemoteEntity).\n Expected:\n" + categories4) + "\n Found:\n") + read4,
                false
            )
        }

        val columns5 = mutableMapOf<String, ColumnInfo>()

        // usedFor is the INTEGER primary key, matching the settings DDL, so it is the column
        // marked with 1 instead of an id column.
        columns5.put("usedFor", ColumnInfo("usedFor", "INTEGER", true, 1, null, 1))
        columns5.put("jsonVal", ColumnInfo("jsonVal", "TEXT", true, 0, null, 1))
        columns5.put("baseStatus", ColumnInfo("baseStatus", "INTEGER", true, 0, null, 1))
        columns5.put("baseCreateTime", ColumnInfo("baseCreateTime", "INTEGER", true, 0, null, 1))
        columns5.put("baseUpdateTime", ColumnInfo("baseUpdateTime", "INTEGER", true, 0, null, 1))
        columns5.put("baseIsDel", ColumnInfo("baseIsDel", "INTEGER", true, 0, null, 1))


        val emptySet9 = mutableSetOf<Nothing>()


        val emptySet10 = mutableSetOf<Nothing>()

        val categories5 = TableInfo("settings", columns5, emptySet9, emptySet10)


        val read5 = OutlineStyle.readTableInfo(connection, "settings")


        if (categories5 != read5) {
            return ValueWriter(
                (("settings(com.catpuppyapp.puppygit.data.entity.SettingsEntity).\n Expected:\n" + categories5) + "\n Found:\n") + read5,
                false
            )
        }

        val columns6 = mutableMapOf<String, ColumnInfo>()

        // id is INTEGER here, unlike the TEXT ids elsewhere. The map holds only four columns
        // because this table has no base columns.
        columns6.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        columns6.put("ver", ColumnInfo("ver", "INTEGER", true, 0, null, 1))
        columns6.put("reserve1", ColumnInfo("reserve1", "TEXT", true, 0, null, 1))
        columns6.put("reserve2", ColumnInfo("reserve2", "TEXT", true, 0, null, 1))


        val emptySet11 = mutableSetOf<Nothing>()


        val emptySet12 = mutableSetOf<Nothing>()

        val categories6 = TableInfo("passEncrypt", columns6, emptySet11, emptySet12)


        val read6 = OutlineStyle.readTableInfo(connection, "passEncrypt")


        if (categories6 != read6) {
            return ValueWriter(
                (("passEncrypt(com.catpuppyapp.puppygit.data.entity.PassEncryptEntity).\n Expected:\n" + categories6) + "\n Found:\n") + read6,
                false
            )
        }

        val columns7 = mutableMapOf<String, ColumnInfo>()

        // storageDir has eleven columns: a TEXT id key, six data columns including parentId and
        // virtualPath, and the four base columns.
        columns7.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        columns7.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        columns7.put("fullPath", ColumnInfo("fullPath", "TEXT", true, 0, null, 1))
        columns7.put("type", ColumnInfo("type", "INTEGER", true, 0, null, 1))
        columns7.put("allowDel", ColumnInfo("allowDel", "INTEGER", true, 0, null, 1))
        columns7.put("parentId", ColumnInfo("parentId", "TEXT", true, 0, null, 1))
        columns7.put("virtualPath", ColumnInfo("virtualPath", "TEXT", true, 0, null, 1))
        columns7.put("baseStatus", ColumnInfo("baseStatus", "INTEGER", true, 0, null, 1))
        columns7.put("baseCreateTime", ColumnInfo("baseCreateTime", "INTEGER", true, 0, null, 1))
        columns7.put("baseUpdateTime", ColumnInfo("baseUpdateTime", "INTEGER", true, 0, null, 1))
        columns7.put("baseIsDel", ColumnInfo("baseIsDel", "INTEGER", true, 0, null, 1))


        val emptySet13 = mutableSetOf<Nothing>()


        val emptySet14 = mutableSetOf<Nothing>()

        val categories7 = TableInfo("storageDir", columns7, emptySet13, emptySet14)


        val read7 = OutlineStyle.readTableInfo(connection, "storageDir")


        if (categories7 != read7) {
            return ValueWriter(
                (("storageDir(com.catpuppyapp.puppygit.data.entity.StorageDirEntity).\n Expected:\n" + categories7) + "\n Found:\n") + read7,
                false
            )
        }

        val columns8 = mutableMapOf<String, ColumnInfo>()

        // domain_credential holds separate credentialId and sshCredentialId text columns next to
        // domain; both must be NOT NULL TEXT to match.
        columns8.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        columns8.put("domain", ColumnInfo("domain", "TEXT", true, 0, null, 1))
        columns8.put("credentialId", ColumnInfo("credentialId", "TEXT", true, 0, null, 1))
        columns8.put("sshCredentialId", ColumnInfo("sshCredentialId", "TEXT", true, 0, null, 1))
        columns8.put("baseStatus", ColumnInfo("baseStatus", "INTEGER", true, 0, null, 1))
        columns8.put("baseCreateTime", ColumnInfo("baseCreateTime", "INTEGER", true, 0, null, 1))
        columns8.put("baseUpdateTime", ColumnInfo("baseUpdateTime", "INTEGER", true, 0, null, 1))
        columns8.put("baseIsDel", ColumnInfo("baseIsDel", "INTEGER", true, 0, null, 1))


        val emptySet15 = mutableSetOf<Nothing>()


        val emptySet16 = mutableSetOf<Nothing>()

        val categories8 = TableInfo("domain_credential", columns8, emptySet15, emptySet16)


        val read8 = OutlineStyle.readTableInfo(connection, "domain_credential")


        if (categories8 != read8) {
            return ValueWriter(
                (("domain_credential(com.catpuppyapp.puppygit.data.entity.DomainCredentialEntity).\n Expected:\n" + categories8) + "\n Found:\n") + read8,
                false
            )
        }

        // Reached only when all eight tables matched. The null message means there is no error
        // text to report.
        return ValueWriter(null, true)
    }
}
