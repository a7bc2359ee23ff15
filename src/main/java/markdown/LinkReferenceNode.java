package markdown;

/** A link reference node referencing where a link points to and its title. */
public final class LinkReferenceNode extends aa.g_2 {
    public final String referenceDestination;
    public final String referenceTitle;

    /**
     * Both values are stored as given, with no null check or trimming, and cannot change later.
     */
    public LinkReferenceNode(String destination, String title) {
        this.referenceDestination = destination;
        this.referenceTitle = title;
    }

    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitLinkReference(this);
    }

    @Override
    public final String h() {
        // Null values appear as the word null in this text.
        return "destination=" + referenceDestination + ", title=" + referenceTitle;
    }
}
