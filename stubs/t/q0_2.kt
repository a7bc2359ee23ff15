// Stands in for SeekableTransitionState's seek-to-target block (a compiler-made suspend lambda).
package t

class q0_2(@JvmField val seek: Any?, @JvmField val state: w0_2, @JvmField val target: Any?, continuation: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        state.c.value = target
        state.e = null
        return Unit
    }
}
