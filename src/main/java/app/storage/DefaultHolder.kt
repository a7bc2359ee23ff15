package app.storage

/** A shared value that some initial-value factories hand out as is, under two names. */
object DefaultHolder {
    @JvmField
    val instance: DefaultHolder = this

    @JvmField
    val defaultValue: DefaultHolder = this
}
