package screens

/** Kind 0: turns the state on (asks for what it shows). */
class StateCallback(private val state: v0.y0_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
