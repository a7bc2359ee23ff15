// Stands in for Compose animation-core's InfiniteTransition (readable name InfiniteAnimator): its start time and animations.
package animation

import runtime.MutableValue

class InfiniteAnimator {
    @JvmField
    var startTime = Long.MIN_VALUE

    @JvmField
    val animations = Entries()

    @JvmField
    val runningState = MutableValue(false)

    @JvmField
    val refreshNeeded = MutableValue(false)

    /** The animations as a vector: its backing array and the used size. */
    class Entries {
        @JvmField
        var content: Array<Any?> = arrayOfNulls(16)

        @JvmField
        var size = 0
    }
}
