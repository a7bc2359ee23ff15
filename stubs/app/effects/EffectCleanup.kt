// Stands in for activity-compose's launcher effect cleanup (kind 3): unregisters the holder's launcher.
package app.effects

import androidx.compose.runtime.DisposableEffectResult

class EffectCleanup(private val holder: app.task.LauncherHolder, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        holder.launcher?.unregister()
    }
}
