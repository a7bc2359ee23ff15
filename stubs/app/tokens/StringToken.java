// Stands in for one of the fragment lexer's token kinds.
package app.tokens;

public final class StringToken extends Logger {
    public StringToken(ResourceUtils position, String text) {
        super(position, text);
    }
}
