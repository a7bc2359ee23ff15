// Stands in for the fragment lexer's mode tokens and its token-to-value lookup.
package app.tokens;

import java.util.AbstractMap;
import java.util.Map;

public final class Severity {
    public static final Logger PRIMARY_MODE = new PlainToken(new ResourceUtils(0), "primary");
    public static final Logger SECONDARY_MODE = new PlainToken(new ResourceUtils(0), "secondary");
    public static final Logger TERTIARY_MODE = new PlainToken(new ResourceUtils(0), "tertiary");

    private Severity() {
    }

    /** The token's text as its value. */
    public static Map.Entry<String, Object> resolve(Logger token) {
        return new AbstractMap.SimpleImmutableEntry<String, Object>(token.getText(), token.getText());
    }
}
