// Stands in for tm4e's Theme: the rule trie and the rules cached per scope name.
package theme;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ThemeMatcher {
    public final Map<String, Object> cache = new ConcurrentHashMap<>();
    /** Rule lists by scope name. */
    public final Map<String, Object> trie;

    public ThemeMatcher(Map<String, Object> trie) {
        this.trie = trie;
    }
}
