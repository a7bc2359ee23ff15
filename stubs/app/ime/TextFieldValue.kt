// The text field value under the name the IME helpers import.
package app.ime

typealias TextFieldValue = w2.w_2
