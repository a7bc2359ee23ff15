package app.callbacks

/** App-wide state. */
object AppContext {
    /** Debug builds log more. */
    @JvmField
    var isDebug = false
}
