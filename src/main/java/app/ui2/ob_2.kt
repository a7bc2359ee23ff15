package app.ui2

/**
 * The home page's floating button slot, as the home scaffold builds it from its captured states.
 * Each page's own button comes with that page's issue; until then the slot stays empty.
 */
class ob_2(private vararg val captured: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
