// Stands in for tm4e's IRawGrammar.
package app.grammar;

public interface RawGrammar {
    String getScopeName();

    RawRepository getRepository();
}
