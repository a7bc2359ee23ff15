package markdown;

/** Base class for block nodes; the parent of a block must also be a block. */
public abstract class BlockNode extends aa.g_2 {
    /**
     * Returns the parent node, which is always a {@link BlockNode}.
     *
     * @return the parent node.
     */
    @Override
    public final aa.g_2 d() {
        // Casting null succeeds, so a node without a parent returns null here.
        return (BlockNode) b;
    }

    @Override
    public final void g(aa.g_2 parent) {
        // Also rejects null, because instanceof is false for null.
        if (!(parent instanceof BlockNode)) {
            throw new IllegalArgumentException(
                    "Parent of block must also be block (can not be inline)");
        }
        this.b = parent;
    }
}
