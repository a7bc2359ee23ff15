package app.ui2

/**
 * ToggleBranchAction's check run as a background job: a set flag is cleared and onTrue runs,
 * otherwise onFalse runs.
 */
class ToggleLambda(
    private val onTrue: sb.a_2,
    private val flag: v0.y0_2<*>,
    private val onFalse: sb.a_2,
    continuation: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        if (flag.value as Boolean) {
            (flag as v0.y0_2<Any?>).value = false
            onTrue.invoke()
        } else {
            onFalse.invoke()
        }
    }
}
