package app.notify

/** A list entry shown by its title, subtitle, value and id. */
class ItemSource {
    @JvmField var title: String = ""
    @JvmField var subtitle: String = ""
    @JvmField var value: String = ""
    @JvmField var id: Any = ""

    /** Every field, one a line, for the entry's details. */
    fun summary(): String = listOf(title, subtitle, value, id.toString()).joinToString("\n")
}
