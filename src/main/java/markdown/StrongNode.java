package markdown;

/** A strong node (strong emphasis). */
public final class StrongNode extends BlockNode {
    /**
     * A BlockNode, so its parent must also be a block.
     */
    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitStrong(this);
    }
}
