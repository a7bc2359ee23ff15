package serialization

import app.settings.AppSettings
import app.settings.SettingsStore

/** The settings' repo part: [AppSettings.Repo.path] names the storage dir the last clone went to. */
object RepoPathStore {
    @JvmStatic
    fun get(): AppSettings.Repo = SettingsStore.current.repo
}
