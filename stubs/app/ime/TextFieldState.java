// Stands in for Compose's ImeOptions as a text input session is started with them.
package app.ime;

public class TextFieldState {
}
