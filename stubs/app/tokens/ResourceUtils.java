// Stands in for the fragment lexer's source position.
package app.tokens;

public final class ResourceUtils {
    public final int offset;

    public ResourceUtils(int offset) {
        this.offset = offset;
    }

    /** The position the given number of characters further on. */
    public ResourceUtils advance(int count) {
        return new ResourceUtils(offset + count);
    }
}
