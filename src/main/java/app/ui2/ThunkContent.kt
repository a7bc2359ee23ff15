/*
 * Shows a text button labelled with the refresh string that calls action on every tap. kind is
 * stored but does not change the button.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/** A button that runs [action] (kind 4: refresh the list). */
class ThunkContent(val kind: Int, val action: sb.a_2) : sb.p_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextButton(onClick = { action.invoke() }) { Text(stringResource(R.string.refresh)) }
        return Unit
    }
}
