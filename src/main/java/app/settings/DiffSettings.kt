package app.settings

/** The settings' diff part. */
object DiffSettings {
    @JvmStatic
    val current: AppSettings.Diff get() = SettingsStore.current.diff
}
