package markdown;

/** An emphasized text node. */
public final class EmphasisNode extends aa.g_2 {
    /**
     * Not a BlockNode, so any BlockNode assigned it as parent throws.
     */
    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitEmphasis(this);
    }
}
