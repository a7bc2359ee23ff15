package app.ui2

import androidx.compose.runtime.Composer

/** The change list's update button in compiled form. */
object ChangeListUpdater {
    @JvmStatic
    fun update(label: String, onAction: sb.a_2?, composer: Composer, changed: Int) = actionButton(label, onAction)
}
