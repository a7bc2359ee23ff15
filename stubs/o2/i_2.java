// Stands in for androidx.compose.ui.semantics.SemanticsActions: e ScrollBy.
package o2;

public final class i_2 {
    private i_2() {
    }

    public static final Object e = "ScrollBy";
}
