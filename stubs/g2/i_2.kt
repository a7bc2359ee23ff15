// Stands in for ComposeUiNode's node factory as compiled.
package g2

class i_2(@JvmField val block: () -> Any?) : sb.a_2 {
    override fun invoke(): Any? = block()
}
