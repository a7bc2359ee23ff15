// Stands in for the markdown parser's block parser factory that the block plugin adds; nothing runs it.
package holders;

public final class HolderProcessor {
    public final int kind;

    public HolderProcessor(int kind) {
        this.kind = kind;
    }
}
