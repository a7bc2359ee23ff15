/*
 * Holds the bracket pairs for an editor language. The constructor takes the given pairs, or a
 * shared fixed list of parentheses, braces and square brackets when the list is null, keeps only
 * the non-null entries and maps each one into filteredPairs.
 */
package app.editor.language;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.tm4e.languageconfiguration.internal.model.CharacterPair;

public final class BracketPairs {
    // Used when no bracket pairs are given.
    public static final List defaultPairs;
    public final List filteredPairs;
    /**
     * Stored exactly as passed, with no filtering and no default, so it may be null.
     */
    public final List extraPairs;

    static {
        Object[] pairs = {new CharacterPair("(", ")"), new CharacterPair("{", "}"), new CharacterPair("[", "]")};
        ArrayList list = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            Object pair = pairs[i];
            Objects.requireNonNull(pair);
            list.add(pair);
        }
        defaultPairs = Collections.unmodifiableList(list);
    }

    @SuppressWarnings("unchecked")
    public BracketPairs(List pairs, List extraPairs) {
        // Only null falls back to the defaults; an empty list stays empty and gives an empty
        // filteredPairs.
        if (pairs == null) {
            pairs = defaultPairs;
        }
        // PairFilter(0) drops null entries, so a list of four pairs with one null leaves three to
        // be mapped.
        this.filteredPairs = (List) pairs.stream().filter(new PairFilter(0)).map(new com.github.veldevik.core.FunctionMapper(11)).collect(Collectors.toList());
        this.extraPairs = extraPairs;
    }
}
