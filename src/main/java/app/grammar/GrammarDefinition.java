/*
 * Holds a parsed grammar as a string-keyed map, with typed access to its scope name and to a
 * repository that is created on demand. Its put and putAll overrides pass entries on to the parent
 * map.
 */
package app.grammar;

import app.parser.ObjectMap;
import app.text.TextUtils;

import java.util.Map;
import java.util.NoSuchElementException;

public final class GrammarDefinition extends ObjectMap implements RawGrammar {

	public final String getScopeName() {
		final Object obj = this.get("scopeName");
		// A missing scope name is an error, and the exception message names the grammar using its
		// 'name' entry.
		if (obj == null) {
			throw new NoSuchElementException(TextUtils.appendStringAndChar(new StringBuilder("Key 'scopeName' does not exit for grammar '"),
					(String) this.get("name"),
					'"'));
		}
		// A non-String value here fails with ClassCastException.
		return (String) obj;

	}

	// Creates an empty repository on first access.
	public final RawRepository getRepository() {
		RawRepository repository = (RawRepository) this.get("repository");
		if (repository == null) {
			repository = new GrammarRepository();
			// Storing the new repository means later calls return this same instance.
			super.put("repository", repository);
		}
		return repository;
	}

	@Override
	public final Object put(Object key, Object value) {
		// Keys must be Strings, because any other key type fails this cast with
		// ClassCastException.
		String name = (String) key;
		"fileTypes".equals(name);
		return super.put(name, value);
	}

	@Override
	public final void putAll(Map input) {
		if (input != null) {
			input.containsKey("fileTypes");
		}
		super.putAll(input);
	}

}
