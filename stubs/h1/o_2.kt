// Stands in for androidx.compose.ui.Modifier.Companion, the empty Modifier; c is an instance.
package h1

import androidx.compose.ui.Modifier

open class o_2 : r_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = initial
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = false
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = true
    override infix fun then(other: Modifier): Modifier = other
    override fun toString() = "Modifier"

    companion object {
        @JvmField
        val c: o_2 = o_2()

        @JvmField
        val INSTANCE: o_2 = c

        @JvmField
        val instance: o_2 = c
    }
}
