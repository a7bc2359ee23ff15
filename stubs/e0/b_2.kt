// Stands in for the animation tooling's duration-scale reader (a compiler-made lambda): 1 without a motion scale.
package e0

class b_2(private val scope: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = 1.0f
}
