// Stands in for tm4e's TMException for a pattern that does not compile.
package syntax;

public final class RegexSyntaxException extends RuntimeException {
    public RegexSyntaxException(String message, Throwable cause) {
        super(message, cause);
    }
}
