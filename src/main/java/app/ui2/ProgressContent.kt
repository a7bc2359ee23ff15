package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer

/** A running task: a progress bar over its [label]; tapping the label runs the action (cancel, say). */
object ProgressContent {
    @JvmStatic
    fun show(label: String, onAction: sb.a_2?, composer: Composer, changed: Int) {
        Column {
            LinearProgressIndicator()
            actionText(label, onAction)
        }
    }
}
