// Stands in for the fragment lexer's base resolver interface, which adds no members the app calls.
package app.tokens;

public interface BaseResolver {
}
