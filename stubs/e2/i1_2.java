// Stands in for androidx.compose.ui.layout.LayoutCoordinatesKt: f boundsInRoot.
package e2;

public final class i1_2 {
    private i1_2() {
    }

    public static n1.c_2 f(Object coordinates) {
        return coordinates instanceof n1.c_2 ? (n1.c_2) coordinates : new n1.c_2(0f, 0f, 0f, 0f);
    }
}
