package app.ui2

/** A one-argument callback handed on as is; kind tells the places that wrap it apart. */
class WrappedCallback(private val kind: Int, private val action: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = action(value)
}
