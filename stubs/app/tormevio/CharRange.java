// Stands in for jcodings' UnicodeCodeRange: the Unicode property ranges by name.
package app.tormevio;

import java.nio.charset.StandardCharsets;

import org.jcodings.unicode.UnicodeCodeRange;

public final class CharRange {
    public static final CharRange[] VALUES;

    static {
        UnicodeCodeRange[] ranges = UnicodeCodeRange.values();
        VALUES = new CharRange[ranges.length];
        for (int i = 0; i < ranges.length; i++) {
            // Holds only the name, not jcodings' code-point range tables.
            VALUES[i] = new CharRange(ranges[i].name().getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    public final byte[] key;

    private CharRange(byte[] key) {
        this.key = key;
    }
}
