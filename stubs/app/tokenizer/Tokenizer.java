// Stands in for sora-editor's AnalyzeManager: turns text into spans, one list a line.
package app.tokenizer;

import java.util.List;

public interface Tokenizer {
    List<List<p9.b_2>> analyze(CharSequence text);
}
