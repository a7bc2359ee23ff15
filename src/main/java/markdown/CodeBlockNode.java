/*
 * Block node keeping its code text as one string, dispatched to visitCodeBlock.
 */
package markdown;

/** A code block node. */
public final class CodeBlockNode extends BlockNode {
    public String codeContent;

    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitCodeBlock(this);
    }
}
