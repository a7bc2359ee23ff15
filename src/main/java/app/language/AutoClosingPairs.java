/*
 * Supplies auto-closing pairs for a Language, starting from five built-in pairs: braces,
 * parentheses, brackets and both quote kinds. refresh replaces them with the configuration's pairs
 * once one exists. It merges the configured auto-closing pairs with the surrounding pairs and
 * files a ClosingPair for each under the last character of its opening text in pairsByChar. The
 * constructor's refresh runs before Language.forScope assigns a configuration, so forScope calls
 * refresh again.
 */
package app.language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.editor.pairs.ClosingPair;
import app.editor.pairs.PairMap;
import app.editor.pairs.PairMatcher;
import org.eclipse.tm4e.languageconfiguration.internal.model.AutoClosingPair;
import org.eclipse.tm4e.languageconfiguration.internal.model.AutoClosingPairConditional;
import org.eclipse.tm4e.languageconfiguration.internal.model.CharacterPair;
import org.eclipse.tm4e.languageconfiguration.internal.model.LanguageConfiguration;

public final class AutoClosingPairs extends PairMatcher {
    /**
     * refresh passes this exact list as notIn for every surrounding pair, so the identity test
     * below can tell those pairs from configured lists that merely contain the same word.
     */
    public static final List surroundingPairNames = Collections.unmodifiableList(new ArrayList(Arrays.asList("surroundingPair")));
    public final Language language;
    public final boolean enabled;

    public AutoClosingPairs(Language language) {
        // The default map comes from a static method because it is built while the super call is
        // evaluated, before any instance field exists.
        super(createCloseMap());
        this.enabled = true;
        this.language = language;
        refresh();
    }

    private static PairMap createCloseMap() {
        PairMap map = new PairMap(null);
        map.put('{', new ClosingPair("}"));
        map.put('(', new ClosingPair(")"));
        map.put('[', new ClosingPair("]"));
        map.put('"', new ClosingPair("\""));
        map.put('\'', new ClosingPair("'"));
        return map;
    }

    public final void refresh() {
        if (!this.enabled) {
            return;
        }
        LanguageConfiguration configuration = this.language.configuration;
        if (configuration == null) {
            return;
        }
        // Past the early returns the inherited collections are emptied, so the defaults are
        // dropped and only configured pairs remain.
        pairs.clear();
        HashMap map = this.pairsByChar;
        map.clear();
        List<AutoClosingPair> surroundingPairs = configuration.getSurroundingPairs();
        List<AutoClosingPairConditional> autoClosingPairs = configuration.getAutoClosingPairs();
        ArrayList combinedPairs = new ArrayList();
        List<String> notIn;
        String open;
        if (autoClosingPairs != null) {
            combinedPairs.addAll(autoClosingPairs);
        }
        List names = AutoClosingPairs.surroundingPairNames;
        if (surroundingPairs != null) {
            for (CharacterPair cp : surroundingPairs) {
                open = cp.open;
                String close = cp.close;
                combinedPairs.add(new AutoClosingPairConditional(open, close, names));
            }
        }
        for (AutoClosingPairConditional pair : (ArrayList<AutoClosingPairConditional>)combinedPairs) {
            String open1 = pair.open;
            String close = pair.close;
            notIn = pair.notIn;
            block19: {
                if (notIn == null || notIn.isEmpty()) break block19;
                if (notIn.contains("surroundingPair")) {
                    // The shared list is unmodifiable, so remove on it would throw
                    // UnsupportedOperationException. A configured list naming surroundingPair
                    // instead has that entry removed in place.
                    if (notIn == names) {
                        break block19;
                    }
                    notIn.remove("surroundingPair");
                }
                int s = notIn.size();
                int[] patterns = new int[s];
                for (int i = 0; i < s; ++i) {
                    // Scope names are compared in lower case and coded comment 1, regex 3,
                    // anything else 2, then sorted; for example [String, Comment] gives [2, 1],
                    // then [1, 2].
                    String needle = notIn.get(i).toLowerCase();
                    switch (needle) {
                        case "comment": {
                            patterns[i] = 1;
                            continue;
                        }
                        case "regex": {
                            patterns[i] = 3;
                            continue;
                        }
                        default: {
                            patterns[i] = 2;
                        }
                    }
                }
                Arrays.sort(patterns);
            }
            ClosingPair data = new ClosingPair(close);
            char[] charArray = open1.toCharArray();
            char key = charArray[charArray.length - 1];
            List value = (List) map.get(key);
            if (value == null) {
                value = new ArrayList<>();
            }
            value.add(data);
            map.put(key, value);
        }
    }
}
