package app.ui.compose

/** A text callback chosen by [kind]; none of its kinds needs what it is handed. */
class TextLambda(@JvmField val kind: Int) : sb.l_2 {
    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> Unit
    }
}
