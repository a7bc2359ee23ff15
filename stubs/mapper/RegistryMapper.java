// Stands in for sora-editor's merged registry lambdas; kind 2 loads a language's configuration into the registry.
package mapper;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import kotlin.Pair;
import org.eclipse.tm4e.languageconfiguration.internal.model.LanguageConfiguration;

public final class RegistryMapper implements Function<Object, Object> {
    public final Object registry;
    public final int kind;

    public RegistryMapper(Object registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    /** Kind 2: the definition's scope name paired with its configuration, null when it has none. */
    @Override
    public Object apply(Object value) {
        w9.a_2 definition = (w9.a_2) value;
        LanguageConfiguration configuration = null;
        InputStream stream = definition.c == null ? null : v9.a_2.k().w(definition.c);
        if (stream != null) {
            try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                configuration = LanguageConfiguration.load(reader);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            ((v9.c_2) this.registry).configurationMap.put(definition.b, configuration);
        }
        return new Pair<>(definition.b, configuration);
    }
}
