/*
 * Reports an exception from linking or unlinking a credential and a remote with a toast, an error
 * record saved against the remote's repo id, and a log entry that includes the stack trace. mode
 * tells which type remoteHolder holds, RemoteEntity for 0 and RemoteListItem otherwise, and it
 * also picks the log tag. A holder of the other type throws ClassCastException.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.callbacks.AppLogger
import app.callbacks.AppUtils
import app.callbacks.DbContainer
import app.callbacks.ToastMessage
import k6.CredentialEntity as CredentialItem
import k6.RemoteEntity
import app.core.ScopeEncoder
import r8.b_2 as StateHolder
import git.sync.RemoteListItem

class ErrorLogSuspendFunction(
    private val title: MutableState<*>,
    private val remoteHolder: StateHolder<*>,
    private val credentialHolder: StateHolder<CredentialItem>,
    private val mode: Int
) {

    suspend operator fun invoke(e: Exception) {
        when (mode) {
            0 -> {
                // The prefix ends in "err=" so the localized message can be appended to it; with
                // title Link, remote origin and credential main it reads "Link err:
                // remote='origin', credential=main, err=". The toast shows only the localized
                // message and falls back to this prefix when that is null.
                val text = "${title.value} err: remote='${(remoteHolder.value as RemoteEntity).remoteName}', credential=${credentialHolder.value.name}, err="
                val errMsg = e.localizedMessage ?: text
                AppUtils.showToast(ToastMessage(errMsg, 1))

                val output = (remoteHolder.value as RemoteEntity).repoId
                // Concatenating a null localizedMessage appends the text "null" to the saved
                // message.
                val message = text + e.localizedMessage
                DbContainer.saveError(output, message)

                AppLogger.e(
                    "CredentialManagerScreen",
                    "#LinkOrUnLinkCredentialAndRemoteDialog err: " + text + ScopeEncoder.stackTraceString(e)
                )
            }
            else -> {
                val text = "${title.value} err: remote='${(remoteHolder.value as RemoteListItem).remoteName}', credential=${credentialHolder.value.name}, err="
                val errMsg = e.localizedMessage ?: text
                AppUtils.showToast(ToastMessage(errMsg, 1))

                val output = (remoteHolder.value as RemoteListItem).repoId
                val message = text + e.localizedMessage
                DbContainer.saveError(output, message)

                AppLogger.e(
                    "CredentialRemoteListScreen",
                    "#LinkOrUnLinkCredentialAndRemoteDialog err: " + text + ScopeEncoder.stackTraceString(e)
                )
            }
        }
    }
}
