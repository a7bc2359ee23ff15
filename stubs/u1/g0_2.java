// Stands in for androidx.compose.ui.graphics.vector.VectorKt: the default path fill type.
package u1;

public final class g0_2 {
    public static final int a = 0;
}
