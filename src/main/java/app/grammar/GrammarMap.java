/*
 * String-keyed map that GrammarRule.indexCaptures builds to hold numbered captures.
 */
package app.grammar;

import app.parser.ObjectMap;

public final class GrammarMap extends ObjectMap implements RawCaptures {
}
