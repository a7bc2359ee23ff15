// Stands in for sora-editor's GrammarRegistry: grammars and language configurations by scope name.
package v9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.stream.Collectors;

import app.grammar.GrammarRegistry;
import org.eclipse.tm4e.core.internal.grammar.d_2;
import org.eclipse.tm4e.languageconfiguration.internal.model.LanguageConfiguration;

public final class c_2 {
    private static c_2 instance;
    public final GrammarRegistry grammarRegistry = new GrammarRegistry();
    public final LinkedHashMap<String, LanguageConfiguration> configurationMap = new LinkedHashMap<>();

    public static synchronized c_2 r() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** Loads the grammar at the path through the file providers. */
    public d_2 t(String path) {
        InputStream stream = a_2.k().w(path);
        if (stream == null) {
            throw new IllegalArgumentException("Grammar not found: " + path);
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            d_2 grammar = new d_2(reader.lines().collect(Collectors.joining("\n")));
            this.grammarRegistry.add(grammar);
            return grammar;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
