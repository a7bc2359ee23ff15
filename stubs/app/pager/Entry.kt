// Stands in for Compose foundation's lazy grid line cache entry: a line index and its spans.
package app.pager

class Entry(@JvmField val index: Int, @JvmField val values: IntArray)
