// Stands in for foundation text's text-field selection manager: e takes a drag offset.
package h0

open class r1_2 {
    @JvmField var dragOffset = 0L

    open fun e(offset: Long) {
        dragOffset = offset
    }
}
