package markdown;

/** A hard break node. */
public final class HardBreakNode extends aa.g_2 {
    /**
     * Not a block node, so a BlockNode child placed under it throws.
     */
    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitHardBreak(this);
    }
}
