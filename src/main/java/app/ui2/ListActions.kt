package app.ui2

import androidx.compose.runtime.Composer

/** The selection bar's buttons in compiled form: [label] on a button running the action. */
object ListActions {
    @JvmStatic
    fun showSelect(label: String, onAction: sb.a_2?, composer: Composer, changed: Int) = actionButton(label, onAction)

    @JvmStatic
    fun showDelete(label: String, onAction: sb.a_2?, composer: Composer, changed: Int) = actionButton(label, onAction)
}
