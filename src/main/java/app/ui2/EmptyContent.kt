package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.invokeComposable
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

    /** The repos page's two add items: a new repo's edit (clone) form, or import. */
    @JvmField
    val firstMenuItemContent = slot(1425346711) { Text(stringResource(R.string.clone)) }

    @JvmField
    val secondMenuItemContent = slot(-1161387536) { Text(stringResource(R.string.import_str)) }

    /** The import dialog's path field label. */
    @JvmField
    val textFieldLabel = d1.i_2({ _: Any?, _: Any? -> Text(stringResource(R.string.path)) }, false, -1190364312)

    @JvmField
    val topDivider = slot(1711396094) { HorizontalDivider() }

    @JvmField
    val hunkDivider = slot(-1519218435) { HorizontalDivider() }

    @JvmField
    val fileDivider = slot(584389540) { HorizontalDivider() }

    /** What a form row shows when it has nothing of its own: an empty line. */
    @JvmField
    val defaultContent = slot(-1176283201) { Spacer(Modifier.height(1.dp)) }

    /** Nothing to show: an empty line. */
    fun render(changed: Int, composer: v0.q_2) {
        Spacer(Modifier.height(1.dp))
    }

    /**
     * A titled list: [title], the [header] slot, one row per entry showing it as text, the
     * [footer] slot, then a button per action.
     */
    @JvmStatic
    fun render(
        entries: List<*>, title: String, header: Any?, footer: Any?,
        firstAction: sb.a_2, secondAction: sb.a_2, thirdAction: sb.a_2, fourthAction: sb.a_2,
        composer: v0.q_2, changed: Int,
    ) {
        Column {
            Text(title)
            if (header != null) invokeComposable(header)
            entries.forEach { Text(it.toString()) }
            if (footer != null) invokeComposable(footer)
            Row {
                listOf(firstAction, secondAction, thirdAction, fourthAction).forEachIndexed { i, action ->
                    TextButton({ action.invoke() }) { Text(ACTION_LABELS[i]) }
                }
            }
        }
    }

    private val ACTION_LABELS = listOf("First", "Second", "Third", "Fourth")

    /** Room below the last item. */
    @JvmField
    val bottomSpacer = slot(-1291624316) { Spacer(Modifier.height(60.dp)) }
}
