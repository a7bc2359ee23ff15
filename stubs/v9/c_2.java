// Stands in for material3's TopAppBarScrollBehavior, which R8 merged into this class (machine name v9.c_2);
// f is its nested-scroll connection.
package v9;

public final class c_2 implements androidx.compose.material3.TopAppBarScrollBehavior {
    public final boolean pinned;
    public final Object f = new r0.n1_2();

    private c_2(boolean pinned) {
        this.pinned = pinned;
    }

    public static c_2 behavior(boolean pinned) {
        return new c_2(pinned);
    }

    @Override
    public boolean isPinned() {
        return this.pinned;
    }
}
