// Stands in for sora-editor's TextMateAnalyzer: tokenizes text with the grammar and styles the tokens
// from the current theme.
package app.language;

import java.util.ArrayList;
import java.util.List;

import app.lang.BaseLanguage;
import app.tokenizer.Tokenizer;
import org.eclipse.tm4e.core.internal.grammar.d_2;
import org.eclipse.tm4e.languageconfiguration.internal.model.LanguageConfiguration;

public final class Controller implements Tokenizer {
    public BaseLanguage language;
    public final d_2 grammar;
    public final LanguageConfiguration configuration;
    public final v9.e_2 themeRegistry;
    /** The spans of the last analysed text, one list a line. */
    public List<List<p9.b_2>> a;
    private CharSequence text;

    public Controller(BaseLanguage language, d_2 grammar, LanguageConfiguration configuration, v9.e_2 themeRegistry) {
        if (themeRegistry.current == null) {
            throw new IllegalStateException("No theme is set");
        }
        this.language = language;
        this.grammar = grammar;
        this.configuration = configuration;
        this.themeRegistry = themeRegistry;
    }

    @Override
    public List<List<p9.b_2>> analyze(CharSequence text) {
        this.text = text;
        e();
        return this.a;
    }

    /** Analyses the last text again, with the theme that is current now. */
    public void e() {
        if (this.text == null) {
            return;
        }
        ArrayList<List<p9.b_2>> lines = new ArrayList<>();
        ArrayList<d_2.Frame> stack = new ArrayList<>();
        for (String line : this.text.toString().split("\n", -1)) {
            ArrayList<p9.b_2> spans = new ArrayList<>();
            for (d_2.Token token : this.grammar.tokenizeLine(line, stack)) {
                spans.add(new r9.a_2(token.start, this.themeRegistry.current.result.style(token.scopes)));
            }
            lines.add(spans);
        }
        this.a = lines;
    }

    public void dispose() {
        this.text = null;
        this.a = null;
    }

    // The analysis generation a worker checks
    public int generation;
}
