// Stands in for androidx.compose.foundation.gestures' scroll calls as compiled: d scrolls a state by an amount.
package w

object r1_2 {
    /** animateScrollBy(amount) as a compiled suspend call; the state moves at once. */
    @JvmStatic
    fun d(state: androidx.compose.foundation.ScrollState, amount: Float, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        state.dispatchRawDelta(amount)
        return Unit
    }
}
