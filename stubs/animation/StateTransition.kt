// Stands in for Compose animation-core's Transition (readable name StateTransition): its current and target states.
package animation

class StateTransition(initialState: Any?) {
    /** The state the transition is in. */
    @JvmField
    val transitionState = Holder(initialState)

    /** The state the transition heads for. */
    @JvmField
    val targetState = Holder(initialState)

    /** The running segment; this stand-in has none. */
    fun segment(): Any? = null

    class Holder(@JvmField var state: Any?) {
        fun current(): Any? = state

        fun getValue(): Any? = state
    }
}
