// Stands in for Kotlin's IntRange as the key snapshot reads it.
package ranges

class IndexRange(@JvmField val first: Int, @JvmField val last: Int)
