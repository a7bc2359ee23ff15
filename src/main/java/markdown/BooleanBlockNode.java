package markdown;

/** A block node that carries a boolean {@code tight} flag. */
public abstract class BooleanBlockNode extends BlockNode {
    /**
     * Defaults to false; CharNode and ListMarkerNode share it.
     */
    public boolean tight;
}
