package app.ui3

import app.settings.RemoteSource

/** Writes an editor menu switch's new value into the settings being saved; [kind] picks the switch. */
class SettingsUpdate(private val state: v0.y0_2<*>, private val kind: Int) : (RemoteSource) -> Unit {
    override fun invoke(settings: RemoteSource) {
        val enabled = state.value as Boolean
        when (kind) {
            7 -> settings.editor.toggledByAction0 = enabled
            6 -> settings.editor.toggledByAction1 = enabled
            else -> settings.editor.toggledByAction2 = enabled
        }
    }
}
