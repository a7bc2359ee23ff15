// Stands in for Compose foundation's IntervalList: item ranges and their content.
package app.intervals

class IntervalList {
    class Interval(@JvmField val startIndex: Int, @JvmField val size: Int, @JvmField val value: Any?)

    @JvmField
    val intervals = ArrayList<Interval>()

    @JvmField
    var size = 0

    fun intervalAt(index: Int): Interval = intervals.last { it.startIndex <= index }
}
