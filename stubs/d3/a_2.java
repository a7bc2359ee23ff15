// Stands in for androidx.compose.ui.unit.Constraints in its boxed form.
package d3;

public final class a_2 {
    public final long a;

    public a_2(long a) {
        this.a = a;
    }

    /** maxHeight. */
    public static int g(long value) {
        return b_2.part(value, 3);
    }
}
