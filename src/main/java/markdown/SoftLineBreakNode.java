package markdown;

/** A soft line break node. */
public final class SoftLineBreakNode extends aa.g_2 {
    /**
     * The non-block counterpart of SoftBreakNode; visitors receive the two separately.
     */
    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitSoftLineBreak(this);
    }
}
