// Stands in for a class R8 merged from material3's TopAppBarScrollBehavior (f is its nested-scroll
// connection) and sora-editor's GrammarRegistry (the block at the end).
package v9;

public final class c_2 implements androidx.compose.material3.TopAppBarScrollBehavior, app.core.holder.LanguageRegistry {
    public final boolean pinned;
    public final Object f = new r0.n1_2();

    private c_2(boolean pinned) {
        this.pinned = pinned;
    }

    public static c_2 behavior(boolean pinned) {
        return new c_2(pinned);
    }

    @Override
    public boolean isPinned() {
        return this.pinned;
    }

    // sora-editor's GrammarRegistry, grammars and language configurations by scope name.
    private static c_2 registry;
    public final app.grammar.GrammarRegistry grammarRegistry = new app.grammar.GrammarRegistry();
    public final java.util.LinkedHashMap<String, org.eclipse.tm4e.languageconfiguration.internal.model.LanguageConfiguration> configurationMap = new java.util.LinkedHashMap<>();

    public static synchronized c_2 r() {
        if (registry == null) {
            registry = new c_2(false);
        }
        return registry;
    }

    /** Loads the grammar at the path through the file providers. */
    public org.eclipse.tm4e.core.internal.grammar.d_2 t(String path) {
        java.io.InputStream stream = a_2.k().w(path);
        if (stream == null) {
            throw new IllegalArgumentException("Grammar not found: " + path);
        }
        try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(stream, java.nio.charset.StandardCharsets.UTF_8))) {
            org.eclipse.tm4e.core.internal.grammar.d_2 grammar = new org.eclipse.tm4e.core.internal.grammar.d_2(path, reader.lines().collect(java.util.stream.Collectors.joining("\n")));
            this.grammarRegistry.add(grammar);
            return grammar;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
