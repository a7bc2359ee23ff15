// Stands in for Compose foundation's lazy layout default prefetch constraints.
package app.ui

object p0 {
    @JvmField val a: Long = 0L
}
