package markdown;

/** A node holding a list marker character and an index. */
public final class ListMarkerNode extends BooleanBlockNode {
    /**
     * markerIndex defaults to 0 and markerChar to the zero char until set.
     */
    public int markerIndex;
    public char markerChar;

    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitListMarker(this);
    }
}
