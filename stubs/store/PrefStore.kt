// Stands in for a settings store that is loaded and then read for one flag.
package store

interface PrefStore {
    fun load()

    fun isEnabled(): Boolean
}
