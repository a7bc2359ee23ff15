package composables

import androidx.compose.runtime.invokeComposable

/** A composable slot chosen by [kind]; each kind shows the [content] it holds. */
class ContentLambda(@JvmField val kind: Int, @JvmField val content: d1.i_2) : sb.p_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as v0.q_2
        val changed = p2 as Int
        if (composer.R(changed and 1, changed and 3 != 2)) {
            when (kind) {
                else -> invokeComposable(content)
            }
        } else {
            composer.U()
        }
        return Unit
    }
}
