// Stands in for Compose's semantics helpers: e tells whether a node is hidden (transparent or not placed).
package o2;

public final class q_2 {
    private q_2() {
    }

    public static boolean e(n_2 node) {
        return node.d() == null;
    }
}
