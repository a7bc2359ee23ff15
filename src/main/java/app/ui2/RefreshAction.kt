package app.ui2

/** Asks the page to load again: the loader sees [refreshing] turn true. */
class RefreshAction(val refreshing: v0.y0_2<Any?>, val kind: Int) : sb.a_2 {
    override fun invoke(): Any? {
        refreshing.value = true
        return Unit
    }
}
