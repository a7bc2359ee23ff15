/*
 * Executes one of fourteen fixed actions, chosen by the integer mode, against a single argument,
 * with the two stored strings as the first and second inputs. Modes 0 and 1 pass both strings and
 * the argument to the imported functions b and a. Every other mode casts the argument to
 * SqlConnection, prepares one SQL statement on the remote or repo table, binds first to parameter
 * 1 and second to parameter 2, runs it and closes it. Update modes return Unit, while modes 4 and
 * 11 return a row result or null. As a Function1, an instance can be passed wherever a
 * one-argument function is expected, with the connection or trace arriving as that argument.
 */
package app.repo.sql

import io.ktor.server.application.debug.a
import io.ktor.server.application.debug.b
import io.ktor.util.debug.plugins.PluginsTrace
import k6.RemoteEntity
import app.sync.SyncInfo
import sqlite.SqlConnection
import sqlutil.StatementUtils

/**
 * Runs one of several two-argument actions selected by [mode]; most of them are
 * statements on the `remote` and `repo` tables of the given connection.
 */
class RemoteDbAction(
    val first: String,
    val second: String,
    val mode: Int

) : Function1<Any?, Any?> {
    /**
     * The argument is cast without a check, so a value of the wrong type for the mode fails with
     * ClassCastException before any statement is prepared. Each branch returns from inside try,
     * and its finally block still runs afterwards.
     */
    override fun invoke(argument: Any?): Any? {
        when (mode) {
            // Modes 0 and 1 need a PluginsTrace argument rather than a connection, and their
            // result is whatever b or a returns.
            0 -> return b(first, second, argument as PluginsTrace)
            1 -> return a(first, second, argument as PluginsTrace)
            2 -> {
                // Sets pushUrl on the remote whose id is second. For first = "origin-push" and
                // second = "r1", only row r1 changes, and an unknown id changes nothing without
                // raising an error.
                val statement = (argument as SqlConnection).prepare("update remote set pushUrl = ? where id = ?")
                try {
                    statement.bindText(1, first)
                    statement.bindText(2, second)
                    // The Boolean from step is ignored because an UPDATE yields no rows, so only
                    // the side effect matters.
                    statement.step()
                    return Unit
                } finally {
                    // Closing in finally releases the statement even when binding or step throws,
                    // so a failed update does not leave it open.
                    statement.close()
                }
            }
            3 -> {
                // Matches on the old value rather than on an id, so every remote using credential
                // second moves to credential first. For example, ("c2", "c1") repoints all remotes
                // that use c1 to c2.
                val statement = (argument as SqlConnection).prepare("update remote set credentialId = ? where credentialId = ?")
                try {
                    statement.bindText(1, first)
                    statement.bindText(2, second)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            4 -> {
                // Looks up a remote by repository id (first) and remote name (second).
                val statement = (argument as SqlConnection).prepare("SELECT * from remote WHERE repoId = ? and remoteName = ?")
                try {
                    statement.bindText(1, first)
                    statement.bindText(2, second)
                    // Column positions are resolved by name on the prepared statement, so the
                    // mapping below does not depend on the column order that SELECT * returns.
                    val columnIndex = StatementUtils.getColumnIndex(statement, "id")
                    val columnIndex2 = StatementUtils.getColumnIndex(statement, "remoteName")
                    val columnIndex3 = StatementUtils.getColumnIndex(statement, "remoteUrl")
                    val columnIndex4 = StatementUtils.getColumnIndex(statement, "isForPull")
                    val columnIndex5 = StatementUtils.getColumnIndex(statement, "isForPush")
                    val columnIndex6 = StatementUtils.getColumnIndex(statement, "credentialId")
                    val columnIndex7 = StatementUtils.getColumnIndex(statement, "repoId")
                    val columnIndex8 = StatementUtils.getColumnIndex(statement, "fetchMode")
                    val columnIndex9 = StatementUtils.getColumnIndex(statement, "singleBranch")
                    val columnIndex10 = StatementUtils.getColumnIndex(statement, "customBranches")
                    val columnIndex11 = StatementUtils.getColumnIndex(statement, "pushUrl")
                    val columnIndex12 = StatementUtils.getColumnIndex(statement, "pushCredentialId")
                    val columnIndex13 = StatementUtils.getColumnIndex(statement, "baseStatus")
                    val columnIndex14 = StatementUtils.getColumnIndex(statement, "baseCreateTime")
                    val columnIndex15 = StatementUtils.getColumnIndex(statement, "baseUpdateTime")
                    val columnIndex16 = StatementUtils.getColumnIndex(statement, "baseIsDel")
                    // Only the first matching row is read, so if several remotes share the repo
                    // and name, the rest are ignored.
                    return if (statement.step()) {
                        // Integer columns are read as Long and narrowed with toInt. SyncInfo
                        // receives baseStatus, baseIsDel, baseCreateTime and baseUpdateTime in
                        // that order, which differs from the order of the index lookups, and the
                        // two times stay Long.
                        RemoteEntity(
                            statement.getText(columnIndex),
                            statement.getText(columnIndex2),
                            statement.getText(columnIndex3),
                            statement.getLong(columnIndex4).toInt(),
                            statement.getLong(columnIndex5).toInt(),
                            statement.getText(columnIndex6),
                            statement.getText(columnIndex7),
                            statement.getLong(columnIndex8).toInt(),
                            statement.getText(columnIndex9),
                            statement.getText(columnIndex10),
                            statement.getText(columnIndex11),
                            statement.getText(columnIndex12),
                            SyncInfo(
                                statement.getLong(columnIndex13).toInt(),
                                statement.getLong(columnIndex16).toInt(),
                                statement.getLong(columnIndex14),
                                statement.getLong(columnIndex15)
                            )
                        )
                    } else {
                        // When no row matches, the result is null rather than an exception.
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            5 -> {
                // Follows the same pattern as mode 2 but for pushCredentialId, with first as the
                // new value and second as the remote id.
                val statement = (argument as SqlConnection).prepare("update remote set pushCredentialId = ? where id = ?")
                try {
                    statement.bindText(1, first)
                    statement.bindText(2, second)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            6 -> {
                // With OR ABORT, a constraint conflict makes step fail and undoes only this
                // statement's changes, and the finally block still closes the statement.
                val statement =
                    (argument as SqlConnection).prepare("update or abort remote set remoteUrl = ? where id = ?")
                try {
                    statement.bindText(1, first)
                    statement.bindText(2, second)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            7 -> {
                val statement = (argument as SqlConnection).prepare("update remote set credentialId = ? , pushCredentialId = ?")
                try {
                    statement.bindText(1, first)
                    statement.bindText(2, second)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            8 -> {
                // Push-credential counterpart of mode 3: every remote whose pushCredentialId
                // equals second is switched to first.
                val statement = (argument as SqlConnection).prepare("update remote set pushCredentialId = ? where pushCredentialId = ?")
                try {
                    statement.bindText(1, first)
                    statement.bindText(2, second)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            9 -> {
                // Sets credentialId on the single remote whose id is second.
                val statement = (argument as SqlConnection).prepare("update remote set credentialId = ? where id = ?")
                try {
                    statement.bindText(1, first)
                    statement.bindText(2, second)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            10 -> {
                // Records first as the lastCommitHash of the repo whose id is second.
                val statement = (argument as SqlConnection).prepare("update repo set lastCommitHash = ? where id = ?")
                try {
                    statement.bindText(1, first)
                    statement.bindText(2, second)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            11 -> {
                // Checks for a name clash by returning the id of another repo, one whose id
                // differs from first, that is already named second. Renaming repo "a" to "x" while
                // repo "b" is named "x" gives "b", and no clash gives null.
                val statement = (argument as SqlConnection).prepare("SELECT id from repo where id!=? and repoName=? LIMIT 1")
                try {
                    statement.bindText(1, first)
                    statement.bindText(2, second)
                    // A row whose id is NULL is treated the same as no row, and null is returned.
                    return if (statement.step() && !statement.isNull(0)) {
                        statement.getText(0)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            12 -> {
                // Writes first as the new repoName of repo second. Running mode 11 with the same
                // repo id beforehand detects a duplicate name.
                val statement = (argument as SqlConnection).prepare("update repo set repoName = ? where id = ?")
                try {
                    statement.bindText(1, first)
                    statement.bindText(2, second)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            else -> {
                // Every mode not matched above falls here, including 13, negative values and
                // anything larger, and sets upstreamBranch to first for repo second.
                val statement = (argument as SqlConnection).prepare("update repo set upstreamBranch = ? where id = ?")
                try {
                    statement.bindText(1, first)
                    statement.bindText(2, second)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
        }
    }
}
