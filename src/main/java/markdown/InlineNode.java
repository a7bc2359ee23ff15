package markdown;

/** Base class for inline nodes. */
public abstract class InlineNode extends aa.g_2 {
    /**
     * Final, so every inline subclass reaches visitInline and never a more specific method.
     */
    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitInline(this);
    }
}
