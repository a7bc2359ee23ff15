/*
 * Block node storing an int level; visitors receive it via visitHeading.
 */
package markdown;

/** A heading node. */
public final class HeadingNode extends BlockNode {
    public int level;

    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitHeading(this);
    }
}
