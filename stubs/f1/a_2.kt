// Stands in for a merged one-argument lambda of the runtime; code 1 hands a key event to a handler.
package f1

class a_2(@JvmField val code: Int, @JvmField val target: Any?) : sb.l_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (target as (Any?) -> Any?).invoke(p1)
}
