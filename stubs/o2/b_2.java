// Stands in for androidx.compose.ui.semantics.CollectionInfo: row and column counts.
package o2;

public final class b_2 {
    public final int a;
    public final int b;

    public b_2(int rowCount, int columnCount) {
        this.a = rowCount;
        this.b = columnCount;
    }
}
