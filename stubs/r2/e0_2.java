// Stands in for androidx.compose.ui.text.TextRangeKt: TextRange(start, end) packed into a long.
package r2;

public final class e0_2 {
    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
