/*
 * Presents a whole GrammarDefinition as a GrammarRule by reading the repository, patterns and name
 * from the wrapped grammar rather than from its own entries.
 */
package app.grammar;

import java.util.Collection;

public final class GrammarWrapper extends GrammarRule {

	public final GrammarDefinition grammar;

	public GrammarWrapper(GrammarDefinition grammar) {
		super();
		// Calls to getRepository here go to the grammar, which may create its repository on first
		// use.
		this.grammar = grammar;
	}

	@Override
	public final RawRepository getRepository() {
		return this.grammar.getRepository();
	}


	@Override
	public final Collection getPatterns() {
		return (Collection) this.grammar.get("patterns");
	}

	@Override
	public final String getName() {
		return (String) this.grammar.get("name");
	}
}
