package app.storage

/**
 * The value a list page starts its data holder with, before anything is loaded; it may stand for a
 * [value] that is already there.
 */
class Placeholder(private val value: Any? = null) {
    @Volatile
    private var ready = false

    /** The value this placeholder stands for, or null while there is none. */
    fun fetch(): Any? = value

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
