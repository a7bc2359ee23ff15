package app.ui2

/** An item function over the chosen index in [index]: kind 9 tells whether an item is the chosen one, kind 10 chooses it. */
class IndexStateLambda(@JvmField val index: v0.d1_2, @JvmField val kind: Int) : sb.p_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        9 -> p1 as Int == index.intValue
        else -> {
            index.intValue = p1 as Int
            Unit
        }
    }
}
