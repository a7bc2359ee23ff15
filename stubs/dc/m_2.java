// Stands in for kotlin.text.StringsKt (machine name dc.m_2).
package dc;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    /** isBlank. */
    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** substringBefore, the whole string when the delimiter is missing. */
    public static String Z0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringAfterLast. */
    public static String U0(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** indexOf with its defaults; mask bits 2 and 4 take the default start and ignoreCase. */
    public static int s0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** lastIndex. */
    public static int o0(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }
}
