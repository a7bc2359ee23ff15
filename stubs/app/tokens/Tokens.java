// Stands in for the fragment lexer's token constants.
package app.tokens;

public final class Tokens {
    public static final Object NONE = new Object();
}
