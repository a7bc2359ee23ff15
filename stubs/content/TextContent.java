// Stands in for Compose's PartialGapBuffer: the edit buffer's characters.
package content;

public final class TextContent {
    public final StringBuilder text;

    public TextContent(String text) {
        this.text = new StringBuilder(text);
    }

    public int length() {
        return this.text.length();
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
