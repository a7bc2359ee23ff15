// Stands in for sora-editor's default symbol pairs.
package app.editor.pairs;

public final class PairMap extends PairMatcher {
    public PairMap(PairMatcher parent) {
        super(parent);
    }

    public final void put(char open, ClosingPair pair) {
        this.pairs.put(open, pair);
    }
}
