// Stands in for material3's compiled content holder: a composes it.
package r0

fun interface t2_2 {
    fun a(changed: Int, composer: v0.q_2)
}
