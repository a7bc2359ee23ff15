// Stands in for androidx.compose.ui.geometry.Size under the name the view code imports.
package n1

typealias PackedSize = androidx.compose.ui.geometry.Size
