// Stands in for Compose's TextRange under the name the saver code imports.
package richtext

typealias PackedRange = androidx.compose.ui.text.TextRange
