/*
 * Block node recording the fence character, length and indent, plus an info string and literal
 * body; visitors receive it through visitFencedCode.
 */
package markdown;

/** A fenced code block node. */
public final class FencedCodeNode extends BlockNode {
    public char fenceChar;
    public int fenceLength;
    public int fenceIndent;
    public String info;
    public String literalContent;

    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitFencedCode(this);
    }
}
