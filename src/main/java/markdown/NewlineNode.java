package markdown;

/** A newline block node. */
public final class NewlineNode extends BlockNode {
    /**
     * Block node; assigning a parent through g rejects inline parents.
     */
    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitNewline(this);
    }
}
