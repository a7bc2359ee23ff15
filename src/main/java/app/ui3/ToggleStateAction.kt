package app.ui3

/** Flips the boolean [state] holds; [kind] names the caller's use and changes nothing. */
class ToggleStateAction(@JvmField val state: v0.y0_2<Any?>, @JvmField val kind: Int) : sb.a_2 {
    override fun invoke(): Any? {
        state.value = state.value != true
        return Unit
    }
}
