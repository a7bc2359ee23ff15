// Stands in for androidx.compose.ui.graphics.BlendMode/ClipOp-style mode value in its boxed form.
package o1;

public final class a_2 {
    public final int a;

    public a_2(int a) {
        this.a = a;
    }
}
