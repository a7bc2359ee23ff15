// Stands in for tm4e's IThemeSource: theme text and its content type (1 JSON, 2 YAML, 3 plist).
package sources;

public final class RawContent {
    public final StringBuilder value;
    public final int kind;

    public RawContent(StringBuilder value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
