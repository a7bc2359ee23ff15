// Stands in for Compose's FocusManager under the name the text-input code imports.
package focus

typealias FocusController = androidx.compose.ui.platform.FocusManager
