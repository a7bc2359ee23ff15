package app.callbacks

import app.settings.SettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's start-up work that runs off the main thread. */
object AppController {
    /** Loads the stored settings. */
    suspend fun load() = withContext(Dispatchers.IO) {
        SettingsStore.init(DbContainer.settingsRepository)
    }
}
