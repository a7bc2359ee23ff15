// Stands in for Compose's SoftwareKeyboardController under the name the editor's effect imports.
package app.ui.platform

typealias UiController = androidx.compose.ui.platform.SoftwareKeyboardController
