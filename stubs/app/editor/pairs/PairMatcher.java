// Stands in for sora-editor's SymbolPairMatch: closing pairs by the typed character, then the parent's.
package app.editor.pairs;

import java.util.HashMap;
import java.util.List;

public class PairMatcher {
    public final PairMatcher parent;
    public final HashMap<Character, ClosingPair> pairs = new HashMap<>();
    public final HashMap<Character, List<ClosingPair>> pairsByChar = new HashMap<>();

    public PairMatcher(PairMatcher parent) {
        this.parent = parent;
    }

    public final ClosingPair matchPair(char typed) {
        List<ClosingPair> list = this.pairsByChar.get(typed);
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        ClosingPair pair = this.pairs.get(typed);
        return pair != null || this.parent == null ? pair : this.parent.matchPair(typed);
    }

    /** Types c into text at cursor, adding its closing pair after the cursor. */
    public final String type(String text, int cursor, char c) {
        ClosingPair pair = matchPair(c);
        return text.substring(0, cursor) + c + (pair == null ? "" : pair.close) + text.substring(cursor);
    }
}
