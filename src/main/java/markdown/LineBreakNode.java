package markdown;

/** A line break node. */
public final class LineBreakNode extends aa.g_2 {
    /**
     * Separate from HardBreakNode; each one dispatches to its own visitor method.
     */
    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitLineBreak(this);
    }
}
