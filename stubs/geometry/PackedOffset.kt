// Stands in for Compose's Offset under the name the gesture code imports.
package geometry

typealias PackedOffset = androidx.compose.ui.geometry.Offset
