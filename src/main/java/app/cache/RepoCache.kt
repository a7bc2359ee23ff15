package app.cache

/** The files page's per-file cache, keyed by I/O path; [read] hands a copy that [write] puts back. */
object RepoCache {
    class Data(@JvmField val entries: MutableMap<String, Any?> = LinkedHashMap())

    private var current = Data()

    @Synchronized
    fun read(): Data = Data(LinkedHashMap(current.entries))

    @Synchronized
    fun write(cache: Data) {
        current = Data(LinkedHashMap(cache.entries))
    }
}
