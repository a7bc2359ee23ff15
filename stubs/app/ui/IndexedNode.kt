// Stands in for Compose foundation's IntervalList.Interval: the start index of a chunk.
package app.ui

class IndexedNode(@JvmField val startIndex: Int, @JvmField val value: Chunk)
