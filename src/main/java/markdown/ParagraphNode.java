/*
 * Block node with no fields of its own, dispatched to visitParagraph.
 */
package markdown;

/** A paragraph node. */
public final class ParagraphNode extends BlockNode {
    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitParagraph(this);
    }
}
