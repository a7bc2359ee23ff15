// Stands in for tm4e's OnigRegExp: an Oniguruma pattern run by joni over UTF-8 bytes.
package regex;

import java.nio.charset.StandardCharsets;

import org.jcodings.specific.UTF8Encoding;
import org.joni.Matcher;
import org.joni.Option;
import org.joni.Regex;
import org.joni.Region;
import org.joni.Syntax;
import org.joni.WarnCallback;
import org.joni.exception.JOniException;

import syntax.RegexSyntaxException;

public final class JoniPattern {
    private final Regex regex;
    private String lastText;
    private byte[] bytes;
    private int[] charOf;
    private int[] byteOf;

    public JoniPattern(String pattern, boolean ignoreCase) {
        byte[] source = pattern.getBytes(StandardCharsets.UTF_8);
        try {
            this.regex = new Regex(source, 0, source.length, ignoreCase ? Option.IGNORECASE : Option.CAPTURE_GROUP,
                    UTF8Encoding.INSTANCE, Syntax.DEFAULT, WarnCallback.NONE);
        } catch (JOniException e) {
            throw new RegexSyntaxException(e.getMessage() + ": " + pattern, e);
        }
    }

    /** Searches text from char index from; answers {start, end} in chars, or null. */
    public int[] search(String text, int from) {
        if (!text.equals(this.lastText)) {
            this.lastText = text;
            this.bytes = text.getBytes(StandardCharsets.UTF_8);
            this.charOf = new int[this.bytes.length + 1];
            this.byteOf = new int[text.length() + 1];
            int b = 0;
            for (int c = 0; c < text.length(); c++) {
                this.byteOf[c] = b;
                int cp = text.charAt(c);
                int n = Character.isHighSurrogate((char) cp) ? 4 : cp < 0x80 ? 1 : cp < 0x800 ? 2 : Character.isLowSurrogate((char) cp) ? 0 : 3;
                for (int k = 0; k < n; k++) {
                    this.charOf[b++] = c;
                }
            }
            this.byteOf[text.length()] = b;
            this.charOf[b] = text.length();
        }
        Matcher matcher = this.regex.matcher(this.bytes);
        if (matcher.search(this.byteOf[from], this.bytes.length, Option.NONE) < 0) {
            return null;
        }
        Region region = matcher.getEagerRegion();
        // Only the whole match's bounds come back, as char offsets; tm4e's OnigRegExp search gives
        // a result that holds the region of every capture group.
        return new int[]{this.charOf[region.getBeg(0)], this.charOf[region.getEnd(0)]};
    }
}
