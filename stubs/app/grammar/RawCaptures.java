// Stands in for tm4e's IRawCaptures.
package app.grammar;

public interface RawCaptures {
}
