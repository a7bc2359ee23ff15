/*
 * Node holding a mutable text string that reports itself through visitText.
 */
package markdown;

public final class TextNode extends aa.g_2 {
    public String text;

    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitText(this);
    }
}
