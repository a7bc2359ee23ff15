// Stands in for tm4e's Theme lookup lambda: the rules the trie holds for a scope name.
package theme;

import java.util.Collections;
import java.util.Map;
import java.util.function.Function;

public final class TrieLookup implements Function<Object, Object> {
    public final Map<String, Object> trie;
    public final int kind;

    public TrieLookup(Map<String, Object> trie, int kind) {
        this.trie = trie;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scopeName) {
        Object rules = this.trie.get((String) scopeName);
        return rules != null ? rules : Collections.emptyList();
    }
}
