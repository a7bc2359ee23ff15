package app.storage

/**
 * The value a list page starts its data holder with, before anything is loaded; it may stand for a
 * [value] that is already there.
 */
class Placeholder(private val value: Any? = null) {
    /** The value this placeholder stands for, or null while there is none. */
    fun fetch(): Any? = value
}
