// Stands in for Compose foundation's lazy layout prefetch scope: a the queued requests, b the prefetch state (c its item provider, b its tracker).
package app.ui

class m0(@JvmField val a: MutableList<Any?>, @JvmField val b: State) {
    class State(@JvmField val c: Any?, @JvmField val b: Any?)
}
