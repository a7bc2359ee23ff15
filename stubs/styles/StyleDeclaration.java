// Stands in for the html plugin's CssProperty: one "property: value" pair.
package styles;

public final class StyleDeclaration {
    public final String property;
    public final String value;

    public StyleDeclaration(String property, String value) {
        this.property = property;
        this.value = value;
    }
}
