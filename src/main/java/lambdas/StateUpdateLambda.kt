package lambdas

/** A field's change handler: puts the new value into [state] (every kind the fields use does the same). */
class StateUpdateLambda(@JvmField val state: androidx.compose.runtime.MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}
