// Stands in for one of the fragment lexer's token kinds.
package app.tokens;

public final class PlainToken extends Logger {
    public PlainToken(ResourceUtils position, String text) {
        super(position, text);
    }
}
