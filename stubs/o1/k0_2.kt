// Stands in for androidx.compose.ui.graphics.ColorProducer (a colour given on demand).
package o1

fun interface k0_2 {
    fun a(): Long
}
