package markdown;

/** A thematic break node. */
public final class ThematicBreakNode extends BlockNode {
    /**
     * This override is final, so dispatch always goes to visitThematicBreak.
     */
    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitThematicBreak(this);
    }
}
