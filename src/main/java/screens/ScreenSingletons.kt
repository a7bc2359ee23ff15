package screens

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/** Fixed texts of the repo dialogs: headers, field labels and hints. */
object ScreenSingletons {
    private fun text(key: Int, id: Int) = d1.i_2({ _: Any?, _: Any? -> Text(stringResource(id)) }, false, key)

    private fun literal(key: Int, value: String) = d1.i_2({ _: Any?, _: Any? -> Text(value) }, false, key)

    @JvmField
    val formHeader = text(-2111410281, R.string.set_upstream_title)

    @JvmField
    val firstFieldLabel = text(-2111410282, R.string.remote)

    @JvmField
    val secondFieldLabel = text(-2111410283, R.string.branch_name)

    @JvmField
    val removalHeader = text(-2111410284, R.string.del_repo)

    @JvmField
    val deleteFilesHint = literal(-2111410285, "The repo's files are deleted from the disk too.")

    @JvmField
    val stateFormHeader = text(-2111410286, R.string.settings)

    @JvmField
    val timezoneLabel = text(-2111410287, R.string.timezone)

    @JvmField
    val timezoneHint = literal(-2111410288, "Offset from UTC in minutes, e.g. 480 or -300.")
}
