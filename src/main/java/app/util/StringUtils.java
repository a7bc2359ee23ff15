/*
 * Joins three strings in order; Java writes any null argument as the text null.
 */
package app.util;

/** String helpers. */
public final class StringUtils {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
