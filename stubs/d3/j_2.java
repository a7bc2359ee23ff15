// Stands in for androidx.compose.ui.unit.IntOffset in its boxed form.
package d3;

public final class j_2 {
    public final long a;

    public j_2(long a) {
        this.a = a;
    }
}
