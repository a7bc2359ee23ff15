package app.dropdown

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

/** The repository menu's pieces, in compiled form. */
object RepoMenuItems {
    /** The panel's title [text]; while [firstFlag] is set, a tap on it runs [onAction]. */
    @JvmStatic
    fun show(
        firstFlag: Boolean, text: String, onAction: sb.a_2, firstState: v0.y0_2<*>, secondState: v0.y0_2<*>, thirdState: v0.y0_2<*>,
        secondFlag: Boolean, fourthState: v0.y0_2<*>, fifthState: v0.y0_2<*>, sixthState: v0.y0_2<*>, seventhState: v0.y0_2<*>,
        eighthState: v0.y0_2<*>, ninthState: v0.y0_2<*>, tenthState: v0.y0_2<*>, composer: Composer, changed: Int,
    ) {
        Column {
            if (firstFlag) TextButton({ onAction.invoke() }) { Text(text) } else Text(text)
        }
    }
}
