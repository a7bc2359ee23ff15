package app.ui.compose

import app.settings.RemoteSource
import app.settings.SettingsStore
import app.sync2.SyncSettings

/** The suspending run whose state SuspendStateMachine keeps. */
object SuspendSteps {
    /**
     * Closes the dialog ([onDismiss]), stores [config], puts [items] in the list [repository] holds,
     * tells [onChange] the [name] and ends with [onSuccess]. Missing values skip their step.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun run(
        onDismiss: sb.a_2?, onChange: sb.l_2?, onSuccess: sb.a_2?, settings: SyncSettings?, repository: r8.a_2<*>?,
        config: RemoteSource?, items: List<*>?, name: String?, entries: List<*>?, options: List<*>?, token: String?,
        state: v0.y0_2<*>?, query: String?,
    ): Any? {
        onDismiss?.invoke()
        if (config != null) SettingsStore.save(config)
        if (repository != null && items != null) {
            val list = repository.list() as MutableList<Any?>
            list.clear()
            list.addAll(items)
        }
        if (name != null) onChange?.invoke(name)
        onSuccess?.invoke()
        return Unit
    }
}
