// Stands in for androidx.compose.material3.SheetValue.
package r0

enum class d5_2 { Hidden, Expanded, PartiallyExpanded }
