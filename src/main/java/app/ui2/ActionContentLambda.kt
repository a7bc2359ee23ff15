package app.ui2

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

/** A composable action slot chosen by [kind]: kind 15 is a button in [fontFamily] that runs [onClick]. */
class ActionContentLambda(@JvmField val kind: Int, @JvmField val onClick: sb.a_2?, @JvmField val fontFamily: v2.i_2?) : sb.p_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as v0.q_2
        val changed = p2 as Int
        if (!composer.R(changed and 1, changed and 3 != 2)) {
            composer.U()
            return Unit
        }
        when (kind) {
            else -> TextButton(onClick = { onClick?.invoke() }) { Text("Enable", fontFamily = fontFamily) }
        }
        return Unit
    }
}
