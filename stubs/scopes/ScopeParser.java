// Stands in for tm4e's theme scope-selector parsing: a selector split into its scope names.
package scopes;

import java.util.Arrays;
import java.util.List;

public final class ScopeParser {
    public static List<String> parse(String selector) {
        return Arrays.asList(selector.trim().split("\\s+"));
    }
}
