/*
 * Fifteen opening and closing delimiter pairs (ASCII brackets and quotes, plus curly quotes and
 * full-width and CJK brackets) are built once when the class loads, next to an index bounds check.
 */
package app.pagecache;

public abstract class BracketPairs {
    public static final Object pairs;

    static {
        // pairs keeps the return value of eb.a0_2.R, typed as Object; both ASCII quote pairs open
        // and close with the same string.
        pairs = eb.a0_2.R(new kotlin.Pair[]{
            new kotlin.Pair("\"", "\""),
            new kotlin.Pair("{", "}"),
            new kotlin.Pair("(", ")"),
            new kotlin.Pair("[", "]"),
            new kotlin.Pair("'", "'"),
            new kotlin.Pair("<", ">"),
            new kotlin.Pair("\u201C", "\u201D"),
            new kotlin.Pair("\uFF08", "\uFF09"),
            new kotlin.Pair("\u300A", "\u300B"),
            new kotlin.Pair("\u3008", "\u3009"),
            new kotlin.Pair("\u2018", "\u2019"),
            new kotlin.Pair("\u3010", "\u3011"),
            new kotlin.Pair("\u300E", "\u300F"),
            new kotlin.Pair("\u300C", "\u300D"),
            new kotlin.Pair("\uFF3B", "\uFF3D")
        });
    }

    /**
     * With size 3, indices 0 to 2 pass and -1 or 3 throw; size 0 or below rejects every index.
     */
    public static final void checkIndex(final int targetIndex, final int size) {
        if (targetIndex >= 0 && targetIndex < size) {
            return;
        }
        throw new IndexOutOfBoundsException("targetIndex '" + targetIndex + "' out of range '[0, " + size + ")'");
    }
}
