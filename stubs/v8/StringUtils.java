// Stands in for the string concatenation R8 pulled out of its call sites (prefix, text, suffix).
package v8;

public final class StringUtils {
    private StringUtils() {
    }

    public static String wrap(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }
}
