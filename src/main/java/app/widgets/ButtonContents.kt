/*
 * Each label is built once, when the object initialises, from a lambda that looks up its string
 * resource each time it draws.
 */
package app.widgets

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/** The labels of the empty submodule list's two buttons. */
object ButtonContents {
    /**
     * The lambda ignores its three arguments and only draws the label.
     */
    private fun slot(key: Int, label: Int) = d1.i_2({ _: Any?, _: Any?, _: Any? -> Text(stringResource(label)) }, false, key)

    @JvmField
    val firstButtonContent = slot(-1384105207, R.string.ok)

    @JvmField
    val secondButtonContent = slot(1927383656, R.string.refresh)
}
