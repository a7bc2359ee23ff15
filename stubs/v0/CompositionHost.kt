// Stands in for compose runtime's composition (readable name CompositionHost): observe records a state read.
package v0

open class CompositionHost {
    @JvmField val observed = ArrayList<Any?>()

    open fun observe(value: Any?) {
        observed.add(value)
    }
}
