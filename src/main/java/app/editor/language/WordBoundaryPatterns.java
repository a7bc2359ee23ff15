package app.editor.language;

import java.util.regex.Pattern;

public final class WordBoundaryPatterns {
    /**
     * Zero-width: matches positions that are not word boundaries, so splitting on it consumes no
     * characters.
     */
    public static final Pattern wordBoundary = Pattern.compile("\\B");
}
