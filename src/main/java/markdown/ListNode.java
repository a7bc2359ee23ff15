/*
 * Abstract block base; its final a sends every subclass to visitList.
 */
package markdown;

/** A list block. */
public abstract class ListNode extends BlockNode {
    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitList(this);
    }
}
