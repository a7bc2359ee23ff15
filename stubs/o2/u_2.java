// Stands in for an R8 outline of the compiled node code: stores the compound key hash and sets it on the node.
package o2;

public final class u_2 {
    private u_2() {
    }

    public static void v(int hash, androidx.compose.runtime.Composer composer, int sameHash, Object setter) {
        v0.q_2 c = (v0.q_2) composer;
        c.k0(Integer.valueOf(hash));
        c.b(Integer.valueOf(sameHash), setter);
    }

    /** The same, as the merged lambdas call it. */
    public static void update(int hash, androidx.compose.runtime.Composer composer, int sameHash, Object setter) {
        v(hash, composer, sameHash, setter);
    }
}
