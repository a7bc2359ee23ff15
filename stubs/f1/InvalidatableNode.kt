// Stands in for a compose UI node that can be invalidated (readable name InvalidatableNode).
package f1

interface InvalidatableNode {
    fun invalidate(flags: Int)
}
