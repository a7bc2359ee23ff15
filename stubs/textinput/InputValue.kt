// Stands in for androidx.compose.ui.text.input.TextFieldValue under the name the text-input code imports.
package textinput

typealias InputValue = w2.w_2
