package app.callbacks

/** A remembered one-argument callback; kind 23, the file page's, ignores its argument. */
class IndexedCallback(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = Unit
}
