package app.lambda

/** An item's click, chosen by [kind]; none of its kinds has more to do than take the tap. */
class ComposeClickHandler(@JvmField val item: Any?, @JvmField val kind: Int) : sb.a_2 {
    override fun invoke(): Any? = when (kind) {
        else -> Unit
    }
}
