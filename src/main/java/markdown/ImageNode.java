/*
 * Node holding an image's destination, title and alt text; it extends aa.g_2 directly rather than
 * BlockNode.
 */
package markdown;

/** An image node. */
public final class ImageNode extends aa.g_2 {
    public String imageDestination;
    public String imageTitle;
    public String imageAlt;

    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitImage(this);
    }
}
