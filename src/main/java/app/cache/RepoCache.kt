package app.cache

import app.settings.SettingsStore

/** The editor's record of the files opened, keyed by I/O path (the settings' file-opened history, one path a line); [read] hands a copy that [write] puts back. */
object RepoCache {
    class Data(@JvmField val entries: MutableMap<String, Any?> = LinkedHashMap())

    @Synchronized
    fun read(): Data = Data(SettingsStore.current.editorPrefs.fileOpenedHistory.lines().filter { it.isNotEmpty() }.associateWithTo(LinkedHashMap()) { null })

    @Synchronized
    fun write(cache: Data) {
        SettingsStore.update(false) { it.editorPrefs.fileOpenedHistory = cache.entries.keys.joinToString("\n") }
    }
}
