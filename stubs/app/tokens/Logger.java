// Stands in for the fragment lexer's token: its text at a position.
package app.tokens;

public abstract class Logger {
    public final ResourceUtils position;
    public final String text;

    protected Logger(ResourceUtils position, String text) {
        this.position = position;
        this.text = text;
    }

    public final String getText() {
        return text;
    }
}
