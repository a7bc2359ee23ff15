package app.widgets

/** Clears [state], then runs [onClick]. */
class ClickAction(val onClick: sb.a_2, val state: v0.y0_2<Any?>, val kind: Int) : sb.a_2 {
    override fun invoke(): Any? {
        state.value = false
        return onClick.invoke()
    }
}
