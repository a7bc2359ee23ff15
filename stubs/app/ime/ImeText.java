// Stands in for the AnnotatedString an IME command carries: content is its text.
package app.ime;

public final class ImeText {
    public final String content;

    public ImeText(String content) {
        this.content = content;
    }
}
