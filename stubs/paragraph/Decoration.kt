// Stands in for Compose's TextDecoration under the name the saver code imports.
package paragraph

typealias Decoration = androidx.compose.ui.text.style.TextDecoration
