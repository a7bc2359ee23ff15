// Stands in for Kotlin's String.repeat, with the count first.
package strings;

public final class StringUtils {
    public static String repeat(int count, String text) {
        return text.repeat(count);
    }
}
