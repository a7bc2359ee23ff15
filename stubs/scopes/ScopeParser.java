// Stands in for the grammar engine's scope list parser: a scope string split into its parts.
package scopes;

import java.util.Arrays;
import java.util.List;

public final class ScopeParser {
    public static List<String> parse(String scopes) {
        return Arrays.asList(scopes.trim().split("\\s+"));
    }
}
