// Stands in for androidx.compose.ui.semantics.SemanticsProperties: i InvisibleToUser, u VerticalScrollAxisRange.
package o2;

public final class s_2 {
    private s_2() {
    }

    public static final Object i = "InvisibleToUser";
    public static final Object u = "VerticalScrollAxisRange";
}
