// Stands in for a compiled composable content holder: a composes it.
package h3

fun interface s_2 {
    fun a(changed: Int, composer: v0.q_2)
}
