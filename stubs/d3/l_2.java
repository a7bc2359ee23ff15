// Stands in for androidx.compose.ui.unit.IntSize in its boxed form.
package d3;

public final class l_2 {
    public final long a;

    public l_2(long a) {
        this.a = a;
    }
}
