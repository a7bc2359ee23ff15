// Stands in for a lazy layout state under its machine name; r.e scrolls to an item (a compiled suspend call).
package c0

open class z0_2 {
    @JvmField
    val r = Scroller()

    class Scroller {
        @JvmField
        var index = 0

        fun e(index: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            this.index = index
            return Unit
        }
    }
}
