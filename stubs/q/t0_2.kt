// Stands in for androidx.collection's ScatterSet helpers: a is the shared empty set.
package q

object t0_2 {
    @JvmField val a = l0_2<Any?>(0)
}
