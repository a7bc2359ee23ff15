// Stands in for a compose runtime snapshot read observer under its machine name: z records a read.
package v0

open class w_2 {
    @JvmField val reads = ArrayList<Any?>()

    open fun z(value: Any?) {
        reads.add(value)
    }
}
