// Stands in for a compiled composable content holder: a composes it.
package app.ui4

fun interface l2_2 {
    fun a(changed: Int, composer: v0.q_2)
}
