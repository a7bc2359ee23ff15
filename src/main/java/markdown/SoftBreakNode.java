package markdown;

/** A soft break block node. */
public final class SoftBreakNode extends BlockNode {
    /**
     * This is the block variant; SoftLineBreakNode is separate and has its own visitor method.
     */
    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitSoftBreak(this);
    }
}
