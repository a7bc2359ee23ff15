// Stands in for a merged one-argument lambda class (machine name cc.p_2); kind 2 runs the held action and ignores its argument.
package cc

class p_2(private val kind: Int, private val action: sb.a_2) : sb.l_2 {
    override fun invoke(arg: Any?): Any? = action.invoke()
}
