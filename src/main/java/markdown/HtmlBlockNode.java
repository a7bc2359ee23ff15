/*
 * Block node holding HTML content as a single string; visitors get visitHtmlBlock.
 */
package markdown;

/** An HTML block node. */
public final class HtmlBlockNode extends BlockNode {
    public String htmlContent;

    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitHtmlBlock(this);
    }
}
