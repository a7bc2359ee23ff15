// Stands in for snakeyaml-engine's ENV_FORMAT: ${NAME}, ${NAME:-default}, ${NAME?message}; groups name, separator, value.
package env;

import java.util.regex.Pattern;

public final class EnvPatterns {
    public static final Pattern variable = Pattern.compile("^\\$\\{\\s*(\\w+)(?:(:?[-?])(\\S+)?)?\\s*\\}$");
}
