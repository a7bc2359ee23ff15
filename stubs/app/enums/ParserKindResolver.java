// Stands in for tm4e's ContentType switch: JSON (1) gives 0, YAML (2) gives 1, anything else 2.
package app.enums;

public final class ParserKindResolver {
    public static int resolve(int contentType) {
        return contentType == 1 ? 0 : contentType == 2 ? 1 : 2;
    }
}
