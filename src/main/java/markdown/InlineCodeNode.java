/*
 * Node keeping inline code as a single string, reported through visitInlineCode.
 */
package markdown;

/** An inline code node. */
public final class InlineCodeNode extends aa.g_2 {
    public String codeText;

    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitInlineCode(this);
    }
}
