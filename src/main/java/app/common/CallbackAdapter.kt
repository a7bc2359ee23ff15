package app.common

/** A no-argument action taken where a text callback is asked for: the text is dropped. */
class CallbackAdapter(@JvmField val kind: Int, private val action: () -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        action()
    }
}
