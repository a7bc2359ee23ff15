// Stands in for one of the fragment lexer's token kinds.
package app.tokens;

public final class StartToken extends Logger {
    public StartToken(ResourceUtils position, String text) {
        super(position, text);
    }
}
