package app.task

/** The commit menu's diff entry (kind 5): hands the commit to the page's diff handler. */
class DiffAction(private val kind: Int, private val onDiff: sb.q_2, private val commitRef: androidx.compose.runtime.MutableState<*>) : () -> Unit {
    override fun invoke() {
        onDiff.invoke(commitRef.value, null, null)
    }
}
