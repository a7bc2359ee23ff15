/*
 * Constructs a YAML scalar that may hold an environment variable reference. When the settings have
 * no environment configuration, the node's text is returned unchanged. Otherwise the text is
 * matched against the resolver's ENV_FORMAT pattern, and the variable named in the match is looked
 * up with System.getenv.
 */
package app.yaml.construct;

import java.util.Optional;
import java.util.regex.Matcher;

import nodes.TextNode;
import nodes.ValueWrapper;
import org.snakeyaml.engine.v2.resolver.BaseScalarResolver;
import sync.SyncTask;
import yaml.YamlSettings;

public final class EnvVarConstructor extends BooleanLiterals {
    public final SyncTask context;

    public EnvVarConstructor(SyncTask context) {
        this.context = context;
    }

    @Override
    public final Object construct(ValueWrapper node) {
        String str = ((TextNode) node).value;
        Optional optional = (Optional) ((YamlSettings) this.context.settings).envConfig;
        // An empty Optional turns off environment handling, so raw text such as ${HOME} is
        // returned as it is.
        if (!optional.isPresent()) {
            return str;
        }
        if (optional.get() != null) {
            throw new ClassCastException();
        }
        Matcher matcher = BaseScalarResolver.ENV_FORMAT.matcher(str);
        matcher.matches();
        // Group 1 of the match is passed to System.getenv as the variable name.
        String variableName = matcher.group(1);
        matcher.group(3);
        matcher.group(2);
        System.getenv(variableName);
        throw null;
    }
}
