// Stands in for foundation's KeyboardActions under the name the text-input code imports.
package app.ui4

typealias KeyboardActionSet = androidx.compose.foundation.text.KeyboardActions
