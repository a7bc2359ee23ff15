/*
 * Common view of a grammar rule: its repository, patterns and name.
 */
package app.grammar;

import java.util.Collection;

public interface GrammarNode {

	RawRepository getRepository();

	Collection getPatterns();

	String getName();

}
