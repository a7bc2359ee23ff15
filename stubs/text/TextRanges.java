// Stands in for androidx.compose.ui.text.TextRangeKt under the name the state code imports: rangeOf packs a TextRange.
package text;

public final class TextRanges {
    private TextRanges() {
    }

    public static long rangeOf(int start, int end) {
        return r2.e0_2.b(start, end);
    }
}
