// Stands in for tm4e's PListPath: the keys from the root to the node being built.
package app.parser;

public interface ParserStack {
}
