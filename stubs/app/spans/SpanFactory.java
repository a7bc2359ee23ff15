// Stands in for the markdown span factory type the registry holds.
package app.spans;

public interface SpanFactory {
}
