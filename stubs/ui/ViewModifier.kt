// Stands in for Compose's Modifier under the name the compiled content lambdas import.
package ui

typealias ViewModifier = androidx.compose.ui.Modifier
