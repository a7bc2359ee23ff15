// Stands in for a ComposeUiNode setter as compiled: a two-argument function (node, value).
package g2

class h(@JvmField val block: (Any?, Any?) -> Unit) : sb.p_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        block(p1, p2)
        return Unit
    }
}
