package app.editor.language;

import java.util.regex.Pattern;

public final class WordBoundaryPatterns {
    /**
     * Zero-width: matches positions that are not word boundaries, so splitting on it consumes no
     * characters.
     */
    public static final Pattern wordBoundary = Pattern.compile("\\B");

    /** The pair's open text at a line's end, and its close text at a line's start. */
    public Pattern open;
    public Pattern close;
}
