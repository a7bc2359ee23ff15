package markdown;

/** A link node with its destination and title. */
public final class LinkNode extends aa.g_2 {
    public String destination;
    public String linkTitle;

    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitLink(this);
    }

    @Override
    public final String h() {
        // Null fields print as the text null through string concatenation.
        return "destination=" + destination + ", title=" + linkTitle;
    }
}
