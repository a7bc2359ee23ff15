// Stands in for androidx.compose.ui.text.style.TextAlign (machine name c3.k): 3 is Center.
package c3

class k(@JvmField val value: Int)
