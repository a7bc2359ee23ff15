// Stands in for the empty Modifier companion.
package modifiers

object ComposeNoOp {
    @JvmField
    val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
