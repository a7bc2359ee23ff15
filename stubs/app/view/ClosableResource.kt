// Stands in for Compose's SoftwareKeyboardController under the name the text-input code imports.
package app.view

typealias ClosableResource = androidx.compose.ui.platform.SoftwareKeyboardController
