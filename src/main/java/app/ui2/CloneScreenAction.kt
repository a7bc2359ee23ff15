/*
 * Creates or edits a repository record for a clone. The entered name is validated, then rejected
 * if another record already uses it or its destination folder exists. Next a credential link is
 * created, selected or matched, and the record is filled in and then inserted or updated through
 * cloneService. Each outcome reports through its own channel: a toast plus resultFlag for an
 * invalid name, successFlag for a taken name or an existing folder, onCredentialExists for a
 * clashing credential name, and onComplete after a save. pendingFlag is set on entry and cleared
 * on every return path.
 */
package app.ui2

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.callbacks.AppModel
import app.callbacks.AppUtils
import app.callbacks.ToastMessage
import k6.e_2 as BitmaskValue
import k6.CredentialEntity as CredentialItem
import r8.b_2 as StateHolder
import git.sync.CredentialEntry
import java.io.File

class CloneScreenAction(
    private val pendingFlag: MutableState<Boolean>,
    private val labelProvider: StateHolder<TextFieldValue>,
    private val appContext: Context,
    private val onFailure: () -> Unit,
    private val resultFlag: MutableState<Boolean>,
    private val repoProvider: MutableState<CredentialEntry>,
    private val useExisting: Boolean,
    private val commitProvider: StateHolder<BitmaskValue>,
    private val successFlag: MutableState<Boolean>,
    private val linkMode: Int,
    private val credentialNameProvider: StateHolder<TextFieldValue>,
    private val onCredentialExists: () -> Unit,
    private val credentialValueState: MutableState<String>,
    private val credentialPassState: MutableState<String>,
    private val credentialTypeState: MutableIntState,
    private val linkProvider: StateHolder<CredentialItem>,
    private val depthProvider: MutableState<String>,
    private val urlProvider: MutableState<String>,
    private val matchFlag: Boolean,
    private val hostProvider: MutableState<String>,
    private val strictFlag: Boolean,
    private val onComplete: () -> Unit
) {

    /**
     * All checks run before any database write, so a rejected name or folder stores nothing. A new
     * credential is inserted only after the name and folder checks pass, and the repo record is
     * written last.
     */
    suspend operator fun invoke() {
        pendingFlag.value = true
        val labelText = labelProvider.value.text

        val validation = AppUtils.validateRepoName(appContext, labelText)
        if (validation.hasError()) {
            AppUtils.showToast(ToastMessage(validation.msg, 1))
            onFailure()
            resultFlag.value = true
            pendingFlag.value = false
            return
        }

        val cloneService = AppModel.dbContainer().cloneService()
        val credentialClient = AppModel.dbContainer().credentialClient()
        val baseDir = repoProvider.value.repoBaseDir
        // canonicalPath turns the base directory and name into one absolute path, so the folder
        // test and the saved fullSavePath use the same string; for base /sdcard/repos and name
        // demo it is /sdcard/repos/demo.
        val canonicalDestPath = File(baseDir, labelText).canonicalPath

        // an edited repo may keep its current name
        val nameExists = if (useExisting && labelText == commitProvider.value.repoName) {
            false
        } else {
            cloneService.existsByName(labelText)
        }
        if (nameExists) {
            onFailure()
            successFlag.value = true
            pendingFlag.value = false
            return
        }

        if (File(canonicalDestPath).exists()) {
            onFailure()
            successFlag.value = true
            pendingFlag.value = false
            return
        }

        // 1: new credential, 2: selected credential, 3: match by domain, else none
        val linkParam = when (linkMode) {
            1 -> {
                val credentialName = credentialNameProvider.value.text
                if (credentialClient.existsByName(credentialName)) {
                    onCredentialExists()
                    pendingFlag.value = false
                    return
                }
                val newCredential = CredentialItem(
                    name = credentialName,
                    value = credentialValueState.value,
                    pass = credentialPassState.value,
                    type = credentialTypeState.intValue
                )
                credentialClient.insert(newCredential)
                // The repo stores whatever id the new credential object holds after the insert.
                newCredential.id
            }
            2 -> linkProvider.value.id
            3 -> "match_by_domain"
            else -> ""
        }

        val parsedDepth: Int
        val hasDepth: Int
        // Depth falls back to 0 for blank, negative or unparsable input, and hasDepth is 1 only
        // for a positive depth. For example, "3" gives 3 and 1, and "-2" gives 0 and 0. " 3" gives
        // 0, because toInt does not trim and throws.
        if (!depthProvider.value.isBlank()) {
            parsedDepth = try {
                val parsed = depthProvider.value.toInt()
                if (parsed < 0) 0 else parsed
            } catch (e: Exception) {
                Log.d(
                    "CloneScreen",
                    "invalid depth value '${depthProvider.value}', will use default value '0', err=${e.localizedMessage}"
                )
                0
            }
            hasDepth = if (parsedDepth > 0) 1 else 0
        } else {
            parsedDepth = 0
            hasDepth = 0
        }

        // When editing, the record from commitProvider is changed in place and passed to update;
        // otherwise a fresh BitmaskValue is filled in and inserted.
        val repo = if (useExisting) {
            commitProvider.value
        } else {
            BitmaskValue()
        }

        repo.repoName = labelText
        repo.fullSavePath = canonicalDestPath
        repo.cloneUrl = urlProvider.value
        repo.workStatus = 30
        repo.credentialIdForClone = linkParam
        repo.isRecursiveCloneOn = if (matchFlag) 1 else 0
        repo.depth = parsedDepth
        repo.isShallow = hasDepth

        // A non-blank hostProvider value sets branch and makes isSingleBranch follow strictFlag. A
        // blank one clears branch and forces isSingleBranch to 0, whatever strictFlag is.
        if (!hostProvider.value.isBlank()) {
            repo.branch = hostProvider.value
            repo.isSingleBranch = if (strictFlag) 1 else 0
        } else {
            repo.branch = ""
            repo.isSingleBranch = 0
        }

        if (useExisting) {
            cloneService.update(repo)
        } else {
            cloneService.insert(repo)
        }
        pendingFlag.value = false
        // onComplete runs only after the record is saved and pendingFlag is cleared, and it is
        // handed to AppUtils.withMainContext rather than called directly.
        AppUtils.withMainContext { onComplete() }
    }
}
