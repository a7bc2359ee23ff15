/*
 * Stores a grammar rule as map entries, with typed setters and getters over fixed keys such as id,
 * include, name, patterns and captures. getCaptures first turns a stored list of captures into an
 * index-keyed map, so readers see one shape.
 */
package app.grammar;

import app.cache.RuleId;
import app.parser.ObjectMap;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;

public class GrammarRule extends ObjectMap implements GrammarNode {

	@Override
	public RawRepository getRepository() {
		return (RawRepository) this.get("repository");
	}

	@Override
	public Collection getPatterns() {
		return ((Collection) this.get("patterns"));
	}

	public final RawCaptures getCaptures() {
		// Normalising first means a stored list is never handed back as a list.
		this.indexCaptures("captures");
		return (RawCaptures) this.get("captures");
	}


	public final void setId(RuleId id) {
		super.put("id", id);
	}

	public final void setInclude(String include) {
		super.put("include", include);
	}

	public final void setName(String name) {
		super.put("name", name);
	}

	@Override
	public String getName() {
		return (String) this.get("name");
	}

	public final void setPatterns(Collection patterns) {
		super.put("patterns", patterns);
	}

	// Replaces a list under the key with a map keyed by 1-based index.
	public final void indexCaptures(String capture) {
		final var value = this.get(capture);
		// A non-list value, including null or a map that was already indexed, is left as it is, so
		// a second call changes nothing.
		if (value instanceof List) {
			int i = 0;
			final AbstractMap indexed = new GrammarMap();
			for (var item : ((List) value)) {
				// Pre-increment makes the first key "1": a list [a, b] becomes {"1": a, "2": b}.
				indexed.put(Integer.toString(++i), item);
			}
			super.put(capture, indexed);
		}
	}

}
