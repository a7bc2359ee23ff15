// Stands in for androidx.compose.ui.text.input.TextFieldValue under the names the editor code imports.
package app.ime

typealias TextFieldValue = w2.w_2
typealias w_2 = w2.w_2
typealias InputValue = w2.w_2
