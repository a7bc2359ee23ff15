// Stands in for sora-editor's EmptyLanguage: its analyzer gives every line one plain span.
package app.lang;

import java.util.ArrayList;
import java.util.List;

import app.tokenizer.Tokenizer;

public final class LanguageDefaults {
    public static final Tokenizer EMPTY_TOKENIZER = text -> {
        ArrayList<List<p9.b_2>> lines = new ArrayList<>();
        for (String line : text.toString().split("\n", -1)) {
            lines.add(List.of(new r9.a_2(0, 0L)));
        }
        return lines;
    };
}
