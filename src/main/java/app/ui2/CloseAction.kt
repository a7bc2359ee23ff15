package app.ui2

/** The bottom bar's close: every mode flag it shows for is turned off, then both callbacks run. */
class CloseAction(
    private val first: v0.y0_2<Any?>,
    private val onFirstClosed: sb.a_2,
    private val second: v0.y0_2<Any?>,
    private val third: v0.y0_2<Any?>,
    private val fourth: v0.y0_2<Any?>,
    private val fifth: v0.y0_2<Any?>,
    private val sixth: v0.y0_2<Any?>,
    private val seventh: v0.y0_2<Any?>,
    private val onClosed: sb.a_2,
    private val kind: Int,
) : sb.a_2 {
    override fun invoke(): Any? {
        for (flag in listOf(first, second, third, fourth, fifth, sixth, seventh)) flag.value = false
        onFirstClosed.invoke()
        onClosed.invoke()
        return db.c0_2.a
    }
}
