// Stands in for androidx.lifecycle.ViewModelStore under its machine name: view models by key.
package androidx.lifecycle

open class j0_2 {
    private val map = LinkedHashMap<String, Any?>()

    operator fun get(key: String): Any? = map[key]

    fun put(key: String, viewModel: Any?) {
        val old = map.put(key, viewModel)
        (old as? java.io.Closeable)?.close()
    }

    fun keys(): Set<String> = HashSet(map.keys)

    fun clear() {
        for (vm in map.values) (vm as? java.io.Closeable)?.close()
        map.clear()
    }

    // The saved-state handle attach the view-model provider calls
    companion object {
        @JvmStatic
        fun b(viewModel: Any?, registry: Any?, lifecycle: Any?) {
        }
    }
}
