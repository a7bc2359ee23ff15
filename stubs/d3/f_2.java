// Stands in for androidx.compose.ui.unit.Dp in its boxed form.
package d3;

public final class f_2 {
    public final float a;

    public f_2(float a) {
        this.a = a;
    }

    /** Dp.equals on two raw values. */
    public static boolean a(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
