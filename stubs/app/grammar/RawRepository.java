// Stands in for tm4e's IRawRepository.
package app.grammar;

public interface RawRepository {
    GrammarNode getRule(String name);
}
