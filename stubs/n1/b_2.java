// Stands in for androidx.compose.ui.geometry.Offset in its boxed form.
package n1;

public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }
}
