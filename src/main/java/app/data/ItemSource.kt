package app.data

/** A list read afresh each time its items are asked for. */
class ItemSource(private val read: () -> List<Any?>) {
    fun items(): List<Any?> = read()
}
