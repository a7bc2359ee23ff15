package app.pagecache;

public abstract class BracketPairs {
    public static final Object pairs;

    static {
        // The quote entries use the same string on both sides, while the rest pair distinct
        // characters.
        pairs = eb.a0_2.R(new db.l_2[]{
            new db.l_2("\"", "\""),
            new db.l_2("{", "}"),
            new db.l_2("(", ")"),
            new db.l_2("[", "]"),
            new db.l_2("'", "'"),
            new db.l_2("<", ">"),
            new db.l_2("\u201C", "\u201D"),
            new db.l_2("\uFF08", "\uFF09"),
            new db.l_2("\u300A", "\u300B"),
            new db.l_2("\u3008", "\u3009"),
            new db.l_2("\u2018", "\u2019"),
            new db.l_2("\u3010", "\u3011"),
            new db.l_2("\u300E", "\u300F"),
            new db.l_2("\u300C", "\u300D"),
            new db.l_2("\uFF3B", "\uFF3D")
        });
    }

    /**
     * Accepts only 0 <= targetIndex < size, so a size of 0 always throws; checkIndex(3, 3) throws.
     */
    public static final void checkIndex(final int targetIndex, final int size) {
        if (targetIndex >= 0 && targetIndex < size) {
            return;
        }
        throw new IndexOutOfBoundsException("targetIndex '" + targetIndex + "' out of range '[0, " + size + ")'");
    }
}
