// Stands in for Compose's ScrollCaptureCandidate: a scrollable node, its depth, its bounds and its coordinates.
package n2;

public final class j_2 {
    public final o2.n_2 a;
    public final int b;
    public final n1.c_2 c;
    public final Object d;

    public j_2(o2.n_2 a, int b, n1.c_2 c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
