package app.ui2

/** Hands the tapped entry to [callback]. */
class EntrySelectCallback(val kind: Int, val callback: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(entry: Any?) {
        callback(entry)
    }
}
