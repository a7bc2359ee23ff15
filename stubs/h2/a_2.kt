// Stands in for androidx.compose.ui.platform's compiled content holder: a composes it.
package h2

fun interface a_2 {
    fun a(changed: Int, composer: v0.q_2)
}
