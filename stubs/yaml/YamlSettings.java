// Stands in for snakeyaml-engine's LoadSettings.
package yaml;

import java.util.Optional;

import org.snakeyaml.engine.v2.api.LoadSettings;

public final class YamlSettings {
    public final LoadSettings settings = LoadSettings.builder().build();
    /**
     * Null here, whereas LoadSettings defaults to collection factories.
     */
    public final Object mapFactory = null;
    public final Object listFactory = null;
    public final Object setFactory = null;
    public final Optional<Object> envConfig = Optional.empty();
}
