// Stands in for Compose foundation's lazy layout prefetch request for one item.
package app.ui

class f1_2(@JvmField val provider: Any?, @JvmField val index: Int, @JvmField val constraints: Long, @JvmField val tracker: Any?)
