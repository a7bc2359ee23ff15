// Stands in for androidx.compose.ui.unit.LayoutDirection under its machine name.
package d3

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
