package app.notify;

import java.util.Map;

/**
 * Two lines to compare (one of them may be the clipboard's text), each with its line number, its
 * origin and the key its result is kept under. Empty options (all left out) reset a comparison.
 */
public final class NotifyOptions {
    public final int line1Num;
    public final String line1;
    public final String line1OriginType;
    public final int line2Num;
    public final String line2;
    public final String line2OriginType;
    public final String line1Key;
    public final String line2Key;

    /**
     * The last argument is the defaults mask of the compiled call; a left-out value comes as 0 or
     * null, and null texts read as empty.
     */
    public NotifyOptions(int line1Num, String line1, String line1OriginType, int line2Num, String line2, String line2OriginType, String line1Key, String line2Key, int defaults) {
        this.line1Num = line1Num;
        this.line1 = line1 == null ? "" : line1;
        this.line1OriginType = line1OriginType == null ? "" : line1OriginType;
        this.line2Num = line2Num;
        this.line2 = line2 == null ? "" : line2;
        this.line2OriginType = line2OriginType == null ? "" : line2OriginType;
        this.line1Key = line1Key == null ? "" : line1Key;
        this.line2Key = line2Key == null ? "" : line2Key;
    }

    /**
     * Compares the two lines and keeps, under each line's key in results, the {start, end} span of
     * that line which differs from the other (start == end when they match). Whitespace at either
     * end is skipped when ignoreWhitespace, letter case when ignoreCase.
     */
    public final void setError(boolean ignoreWhitespace, boolean ignoreCase, Map results) {
        int s1 = 0, e1 = this.line1.length(), s2 = 0, e2 = this.line2.length();
        if (ignoreWhitespace) {
            while (s1 < e1 && Character.isWhitespace(this.line1.charAt(s1))) s1++;
            while (e1 > s1 && Character.isWhitespace(this.line1.charAt(e1 - 1))) e1--;
            while (s2 < e2 && Character.isWhitespace(this.line2.charAt(s2))) s2++;
            while (e2 > s2 && Character.isWhitespace(this.line2.charAt(e2 - 1))) e2--;
        }
        while (s1 < e1 && s2 < e2 && same(this.line1.charAt(s1), this.line2.charAt(s2), ignoreCase)) {
            s1++;
            s2++;
        }
        while (e1 > s1 && e2 > s2 && same(this.line1.charAt(e1 - 1), this.line2.charAt(e2 - 1), ignoreCase)) {
            e1--;
            e2--;
        }
        results.put(this.line1Key, new int[]{s1, e1});
        results.put(this.line2Key, new int[]{s2, e2});
    }

    private static boolean same(char a, char b, boolean ignoreCase) {
        return a == b || (ignoreCase && Character.toLowerCase(a) == Character.toLowerCase(b));
    }
}
