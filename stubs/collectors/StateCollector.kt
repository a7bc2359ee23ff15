// Stands in for a merged one-argument lambda; kind 1 stores its argument in the state holder.
package collectors

import r8.Ref

class StateCollector(@JvmField val holder: Ref, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        holder.set(value)
    }
}
