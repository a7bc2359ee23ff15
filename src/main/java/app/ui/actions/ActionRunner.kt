package app.ui.actions

/** A keyboard action (kind 4: the Go key) that runs [action]. */
class ActionRunner(val kind: Int, val action: Function0<*>) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        action.invoke()
        return Unit
    }
}
