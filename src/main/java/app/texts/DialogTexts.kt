/*
 * Holds two composable slots for a choice list: a header that shows the switch_item string and a
 * footer that draws a horizontal divider.
 */
package app.texts

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/** The header and footer around the choice list. */
object DialogTexts {
    @JvmField
    val header = d1.i_2({ _: Any?, _: Any? -> Text(stringResource(R.string.switch_item)) }, false, -1566532374)

    @JvmField
    val footer = d1.i_2({ _: Any?, _: Any? -> HorizontalDivider() }, false, 1290310137)
}
