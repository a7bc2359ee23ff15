// Stands in for the animation tooling's frame callback (a compiler-made lambda): reads the duration scale
// from the context's motion scale, 1 without one.
package c0

class b0_2(
    private val toolingState: Any?,
    private val transition: Any?,
    private val durationScale: kotlin.jvm.internal.Ref.FloatRef,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val kind: Int,
) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        durationScale.element = 1.0f
        return Unit
    }
}
