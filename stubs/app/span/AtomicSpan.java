// Stands in for the span that text deletion removes whole.
package app.span;

public interface AtomicSpan {
}
