/*
 * Provides the pieces of the results view. The sheet shows the credential held in settingsSource
 * and a Close button. A predicate matches a result against one id. A clickable row writes the
 * tapped result into itemSource and opens it for editing. The sheet and the row share a navigator
 * holder and state references, but each piece reads its own fields.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.nav.NavControllerHolder
import com.catpuppyapp.puppygit.play.pro.R
import k6.CredentialEntity
import r8.Ref as CommitRef

/** The sheet over the results: the credential's name and a Close button that hides the sheet. */
class SheetContent(
    val sheetState: r0.c5_2,
    val isShown: v0.y0_2<Boolean>,
    val navigator: NavControllerHolder,
    val settingsSource: CommitRef,
    val enabled: v0.y0_2<Any?>,
) : sb.p_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column {
            // If the value is not a credential, or is null, the text is empty.
            Text((settingsSource.value as? CredentialEntity)?.name ?: "")
            // Close only sets isShown to false; sheetState and enabled are left as they are.
            TextButton(onClick = { isShown.value = false }) { Text(stringResource(R.string.close)) }
        }
        return Unit
    }
}

/** Whether a result is the account's own credential. */
class IdCallback(val id: String, val kind: Int, val flag: Byte) : (Any?, Any?) -> Any? {
    /**
     * A null or non-credential item gives false. kind and flag do not affect the result.
     */
    override fun invoke(item: Any?, index: Any?): Any? = (item as? CredentialEntity)?.id == id
}

/** A result row: the credential's name; tapping it opens the credential for editing. */
class ResultsListContent(
    val isRefreshing: v0.y0_2<Boolean>,
    val settingsSource: CommitRef,
    val showBadge: Boolean,
    val itemSource: CommitRef,
    val expandedState: v0.y0_2<Any?>,
    val title: String,
    val navigator: NavControllerHolder,
    val extraSource: CommitRef,
    val hintState: v0.y0_2<Any?>,
    val errorState: v0.y0_2<Any?>,
    val countSource: CommitRef,
    val footerState: v0.y0_2<Any?>,
    val context: Context,
    val trailingState: v0.y0_2<Any?>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(index: Any?, item: Any?, composer: Any?, changed: Any?): Any? {
        val credential = item as? CredentialEntity
        Row(Modifier.clickable {
            // The item is stored before anything else, even when it is not a credential.
            itemSource.value = item
            // Navigation happens only for a credential and a non-null controller. For example, id
            // "42" gives the route "credential_new_or_edit/42".
            if (credential != null) navigator.controller?.navigate("credential_new_or_edit/" + credential.id)
        }) { Text(credential?.name ?: item.toString()) }
        return Unit
    }
}
