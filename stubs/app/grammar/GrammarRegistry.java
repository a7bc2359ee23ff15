// Stands in for tm4e's Registry: the loaded grammars by scope name.
package app.grammar;

import java.util.LinkedHashMap;

import org.eclipse.tm4e.core.internal.grammar.d_2;

public final class GrammarRegistry {
    private final LinkedHashMap<String, d_2> grammars = new LinkedHashMap<>();

    public synchronized void add(d_2 grammar) {
        this.grammars.put(grammar.a_3, grammar);
    }

    public synchronized d_2 findGrammar(String scopeName, Object initialLanguage, Object embeddedLanguages) {
        return this.grammars.get(scopeName);
    }
}
