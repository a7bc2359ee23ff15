// Stands in for one of the fragment lexer's token kinds.
package app.tokens;

public final class ContinueToken extends Logger {
    public ContinueToken(ResourceUtils position, String text) {
        super(position, text);
    }
}
