/*
 * Builds a Language from a grammar scope name. forScope resolves the grammar through the registry
 * and fetches the configuration stored under the grammar's a_3 value. It then attaches an
 * AutoClosingPairs and a Controller as tokenizer, and finally stores the configuration and reloads
 * the auto-closing pairs from it. getTokenizer falls back to LanguageDefaults.EMPTY_TOKENIZER
 * while no Controller is set.
 */
package app.language;

import java.util.LinkedHashMap;
import java.util.List;

import app.editor.language.BracketPairs;
import app.grammar.GrammarRegistry;
import app.lang.BaseLanguage;
import app.lang.LanguageDefaults;
import app.tokenizer.Tokenizer;
import app.util.StringUtils;
import org.eclipse.tm4e.languageconfiguration.internal.model.CharacterPair;
import org.eclipse.tm4e.languageconfiguration.internal.model.LanguageConfiguration;
import org.eclipse.tm4e.languageconfiguration.internal.model.OnEnterRule;

public final class Language extends BaseLanguage {
    public Controller tokenizer;

    public LanguageConfiguration configuration;

    public AutoClosingPairs autoClosing;

    /**
     * Throws IllegalArgumentException when no grammar matches the scope. A missing configuration
     * is allowed and leaves the default auto-closing pairs in place.
     */
    public static Language forScope(String scope) {
        v9.c_2 languageRegistry = v9.c_2.r();
        v9.e_2 tokenizerRegistry = v9.e_2.F();
        org.eclipse.tm4e.core.internal.grammar.d_2 grammar = ((GrammarRegistry) languageRegistry.grammarRegistry).findGrammar(scope, null, null);
        if (grammar == null) grammar = null;
        if (grammar == null) throw new IllegalArgumentException(StringUtils.concat("Language with scope name '", scope, "' not found"));
        String scopeName = grammar.a_3;
        LanguageConfiguration configuration = (LanguageConfiguration) ((LinkedHashMap) languageRegistry.configurationMap).get(scopeName);
        if (configuration == null) configuration = null;
        Language language = new Language();
        // Created while configuration is still null, so the constructor's refresh returns early
        // and the defaults stay until the refresh further down.
        language.autoClosing = new AutoClosingPairs(language);
        // Detach and release any previous tokenizer before replacing it
        Controller tokenizer = language.tokenizer;
        if (tokenizer != null) {
            tokenizer.language = null;
            tokenizer.dispose();
        }
        try {
            language.tokenizer = new Controller(language, grammar, configuration, tokenizerRegistry);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must be assigned before the refresh below, which reads language.configuration.
        language.configuration = configuration;
        if (configuration != null) {
            List<OnEnterRule> onEnterRules = configuration.getOnEnterRules();
            List<CharacterPair> brackets = configuration.getBrackets();
            configuration.getIndentationRules();
            if (onEnterRules != null) {
                new BracketPairs(brackets, onEnterRules);
            }
        }
        if (configuration != null) {
            language.autoClosing.refresh();
        }
        return language;
    }

    @Override
    public final Tokenizer getTokenizer() {
        Tokenizer current;
        return (current = this.tokenizer) == null ? LanguageDefaults.EMPTY_TOKENIZER : current;
    }
}
