package k6

/**
 * A row of one table: its column names and values in the same order, the primary key first.
 */
interface Entity {
    fun table(): String
    fun columns(): List<String>
    fun values(): List<Any?>

    companion object {
        /** A new random id (32 hex digits). */
        @JvmStatic
        fun newId(): String = java.util.UUID.randomUUID().toString().replace("-", "")
    }
}
