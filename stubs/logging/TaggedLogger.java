// Stands in for tm4e's logger: the tag its messages go under.
package logging;

public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }
}
