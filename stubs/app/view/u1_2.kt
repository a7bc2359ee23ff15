// Stands in for a compiled composable content holder: a composes it.
package app.view

fun interface u1_2 {
    fun a(changed: Int, composer: v0.q_2)
}
