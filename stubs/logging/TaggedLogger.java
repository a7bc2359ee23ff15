// Stands in for the grammar engine's logger: a log tag.
package logging;

public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }
}
