// Stands in for a merged per-frame animation callback over an n.q_2 state (library code; kind picks the body).
package uc

class n_2(@JvmField val state: n.q_2, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
