// Stands in for androidx.compose.ui.text.input.ImeOptions (readable name KeyboardSettings).
package text.input

class KeyboardSettings
