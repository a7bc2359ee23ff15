// Stands in for the value the fragment lexer's resolver builds; the app reads nothing from it.
package app.tokens;

public final class PageSlot {
}
