// Stands in for tm4e's IThemeSource: theme text and its content type (1 JSON, 2 YAML, 3 plist).
package ke;

public final class a_2 {
    public final StringBuilder a;
    public final int b;

    public a_2(StringBuilder a, int b) {
        this.a = a;
        this.b = b;
    }
}
