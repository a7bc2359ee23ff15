// The Compose Modifier under the name the UI helpers import.
package modifiers

typealias Modifier = androidx.compose.ui.Modifier
