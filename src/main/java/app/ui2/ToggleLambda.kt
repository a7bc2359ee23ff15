package app.ui2

/**
 * ToggleBranchAction's check run as a background job: when onTrue answers true (the editor's
 * content is edited), the flag is set (the page saves); otherwise onFalse runs (back).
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
        if (onTrue.invoke() as Boolean) {
            (flag as v0.y0_2<Any?>).value = true
        } else {
            onFalse.invoke()
        }
    }
}
