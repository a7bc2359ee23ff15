package app.notify

/** An entry picked from a list: its index there and its label. */
class NotifyItem(@JvmField var index: Int = 0, @JvmField var text: String = "") {
    fun label(): String = text
}
