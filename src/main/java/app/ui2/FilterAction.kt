package app.ui2

/** Turns the list's filter on with an empty keyword ([kind] 0: the branch list). */
class FilterAction(val kind: Int, val keyword: r8.Ref, val filterModeOn: v0.y0_2<Any?>) : sb.a_2 {
    override fun invoke(): Any? {
        keyword.value = ""
        filterModeOn.value = true
        return Unit
    }
}
