package app.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.catpuppyapp.puppygit.play.pro.R

/** Fixed pieces of content the lists and dialogs share; each takes its scope, the composer and flags. */
object EmptyContent {
    private fun slot(key: Int, body: () -> Unit) = d1.i_2({ _: Any?, _: Any?, _: Any? -> body() }, false, key)

    /** The line closing the dialog's header rows. */
    @JvmField
    val footerContent = slot(-1820161231) { HorizontalDivider() }

    /** The warning shown while force is on. */
    @JvmField
    val forceContent = slot(-1405962703) { Text(stringResource(R.string.warn_force_checkout_will_overwrite_uncommitted_changes)) }

    /** The import dialog's path field label. */
    @JvmField
    val textFieldLabel = d1.i_2({ _: Any?, _: Any? -> Text(stringResource(R.string.path)) }, false, -1190364312)

    @JvmField
    val topDivider = slot(1711396094) { HorizontalDivider() }

    @JvmField
    val hunkDivider = slot(-1519218435) { HorizontalDivider() }

    @JvmField
    val fileDivider = slot(584389540) { HorizontalDivider() }

    /** Room below the last item. */
    @JvmField
    val bottomSpacer = slot(-1291624316) { Spacer(Modifier.height(60.dp)) }
}
