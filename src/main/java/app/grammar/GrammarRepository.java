/*
 * Maps rule names to grammar nodes and looks them up strictly.
 */
package app.grammar;

import app.parser.ObjectMap;
import app.util.StringUtils;

import java.util.NoSuchElementException;

public final class GrammarRepository extends ObjectMap implements RawRepository {
	public GrammarNode getRule(String name) {
		final var rule = (GrammarNode) this.get(name);
		// An absent name, or one mapped to null, throws NoSuchElementException instead of
		// returning null.
		if (rule == null) {
			throw new NoSuchElementException(StringUtils.concat("Key '", name, "' does not exit found"));
		}
		return rule;
	}
}
