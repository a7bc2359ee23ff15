// Stands in for the image loader's pixel dimension.
package z5;

public final class a_2 extends o0.e_2 {
    public final int f;

    public a_2(int px) {
        this.f = px;
    }
}
