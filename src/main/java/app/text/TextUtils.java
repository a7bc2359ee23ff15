/*
 * Appends text and then one char to builder, and returns the builder's whole contents.
 */
package app.text;

/** String helpers. */
public final class TextUtils {
    public static String appendStringAndChar(StringBuilder builder, String text, char c) {
        return builder.append(text).append(c).toString();
    }
}
