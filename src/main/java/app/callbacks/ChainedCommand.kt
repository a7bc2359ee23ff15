package app.callbacks

/** Runs [action], then [then] (kind 11: the menu entry's action, then closing the menu). */
class ChainedCommand(private val action: () -> Unit, private val then: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action.invoke()
        then.invoke()
    }
}
