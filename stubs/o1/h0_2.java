// Stands in for androidx.compose.ui.graphics.ColorKt: colour factories and rect conversion.
package o1;

public final class h0_2 {
    /** Color(argb long). */
    public static long e(long argb) {
        return argb & 0xffffffffL;
    }

    /** Color(argb int). */
    public static long c(int argb) {
        return argb & 0xffffffffL;
    }

    public static long a(float red, float green, float blue, float alpha) {
        return ((long) Math.round(alpha * 255f) << 24) | ((long) Math.round(red * 255f) << 16)
                | ((long) Math.round(green * 255f) << 8) | Math.round(blue * 255f);
    }

    /** toComposeRect. */
    public static n1.c_2 B(android.graphics.RectF rect) {
        return new n1.c_2(rect.left, rect.top, rect.right, rect.bottom);
    }
}
