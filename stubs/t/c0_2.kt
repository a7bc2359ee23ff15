// Stands in for the animation tooling's snapshot-flow filter (a compiler-made suspend lambda): accepts a non-zero scale.
package t

class c0_2(private val kind: Int, continuation: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = (value as? Number)?.toFloat() != 0f
}
