package app.ui2

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/** Fixed texts of the submodule and remote dialogs. */
object DialogSingletons {
    private fun text(key: Int, id: Int) = d1.i_2({ _: Any?, _: Any? -> Text(stringResource(id)) }, false, key)

    private fun literal(key: Int, value: String) = d1.i_2({ _: Any?, _: Any? -> Text(value) }, false, key)

    @JvmField
    val configHeader = literal(-1503725321, "Config")

    @JvmField
    val deleteConfigHint = literal(-1503725322, "The submodule's entries are removed from the config.")

    @JvmField
    val deleteFilesHint = literal(-1503725323, "The submodule's files are deleted from the disk.")

    @JvmField
    val firstInputLabel = text(-1503725324, R.string.name)

    @JvmField
    val secondInputLabel = text(-1503725325, R.string.url)
}
