// Stands in for sora-editor's SymbolPair: the text put after the cursor when the opening one is typed.
package app.editor.pairs;

public final class ClosingPair {
    public final String close;

    public ClosingPair(String close) {
        this.close = close;
    }
}
