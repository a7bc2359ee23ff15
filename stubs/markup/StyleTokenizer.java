// Stands in for the html plugin's inline style text, split at ';'.
package markup;

public final class StyleTokenizer {
    public final String[] parts;

    public StyleTokenizer(String style) {
        this.parts = style.split(";");
    }
}
