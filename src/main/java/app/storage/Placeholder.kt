package app.storage

/** The value a list page starts its data holder with, before anything is loaded. */
class Placeholder {
    @Volatile
    private var ready = false

    /** Marks the page's data as loaded. */
    fun start() {
        ready = true
    }

    /** Drops the loaded mark, so the page loads its data again. */
    fun reload() {
        ready = false
    }

    fun isReady(): Boolean = ready
}
