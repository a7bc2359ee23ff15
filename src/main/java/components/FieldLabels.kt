/*
 * Two label slots built once, when the object initialises; each lambda ignores its two arguments
 * and looks up its string resource whenever it draws.
 */
package components

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/** The user info fields' labels. */
object FieldLabels {
    @JvmField
    val firstLabel = d1.i_2({ _: Any?, _: Any? -> Text(stringResource(R.string.username)) }, false, -1129170396)

    @JvmField
    val secondLabel = d1.i_2({ _: Any?, _: Any? -> Text(stringResource(R.string.email)) }, false, -1129170395)
}
