package app.ui.screens

/** A text field's change handler: the new value goes into [state]. */
class StateValueSetter(val state: r8.b_2<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
